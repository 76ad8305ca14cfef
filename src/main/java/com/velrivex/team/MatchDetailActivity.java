/*
 * Shows one match: team names, league and date come straight from the launching intent's string
 * extras, team and match images load with Glide and fall back to the logo drawable, and an HTML
 * detail text is rendered into a card. A two-tab bar switches between the detail cards and the
 * image card. Banner ads run as a fallback chain: a Facebook native banner is tried first, its
 * error callback starts a Google banner, and that banner's failure reveals the StartApp banner. Ad
 * objects are kept in fields so onDestroy can release them.
 */
package com.velrivex.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.velrivex.team.Utils.Pereferences;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailActivity extends AppCompatActivity {

    ImageView match_detail_team1_img, match_detail_team2_img, match_detail_img;
    TextView match_detail_text, match_detail_Team1_name, match_detail_Team2_name, match_detail_league, match_detail_match_date;

    /**
     * Kept so onAdLoaded can check that a callback belongs to the current request, and so
     * onDestroy can destroy it.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    LinearLayout adContainer;
    /**
     * Set only when the Google fallback runs; otherwise it stays null, which onDestroy checks for.
     */
    private AdView googleAdView;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);
        getSupportActionBar().setTitle("Match Detail");


        // Tab 0 ("Detail") and tab 1 ("Team") are the positions the listener below tests for.
        final TabLayout TAB = findViewById(R.id.match_detail_tab_layout);
        TAB.addTab(TAB.newTab().setText("Detail"));
        TAB.addTab(TAB.newTab().setText("Team"));
        TAB.setTabGravity(TAB.GRAVITY_FILL);

        final  CardView Card_match_detail_img = findViewById(R.id.Card_match_detail_img);
        final  CardView Card_match_detail_cricket = findViewById(R.id.card_match_detail_cricket);
        final  CardView Card_match_detail = findViewById(R.id.Card_match_detail);

        match_detail_Team1_name = findViewById(R.id.match_detail_Team1_name);
        match_detail_Team2_name = findViewById(R.id.match_detail_Team2_name);
        match_detail_league = findViewById(R.id.match_detail_league);
        match_detail_match_date = findViewById(R.id.match_detail_match_date);
        match_detail_team1_img = findViewById(R.id.match_detail_team1_img);
        match_detail_team2_img = findViewById(R.id.match_detail_team2_img);
        match_detail_text = findViewById(R.id.match_detail_text);
        match_detail_img = findViewById(R.id.match_detail_img);


        // A missing extra yields null, which setText shows as empty text.
        match_detail_Team1_name.setText(getIntent().getStringExtra("Team1_name"));
        match_detail_Team2_name.setText(getIntent().getStringExtra("Team2_name"));
        match_detail_league.setText(getIntent().getStringExtra("league_name"));
        match_detail_match_date.setText(getIntent().getStringExtra("match_date"));

        //Facebook Native Banner Ad
        FB_NativeBannerAd();

        // If converting the detail extra throws, the detail card is hidden and a toast reports it,
        // so the screen still opens.
        try{
            match_detail_text.setText(Html.fromHtml(getIntent().getStringExtra("Team_detail")));
        }catch (Exception e){
            Card_match_detail.setVisibility(View.GONE);
            Toast.makeText(this, "Data not found", Toast.LENGTH_SHORT).show();
        }
        // All three loads share one try, so a throw from any of them skips the loads after it and
        // shows a single toast.
        try {
            Glide.with(this)
                    .load(getIntent().getStringExtra("Team1_img"))
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(match_detail_team1_img);

            Glide.with(this)
                    .load(getIntent().getStringExtra("Team2_img"))
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(match_detail_team2_img);

            Glide.with(this)
                    .load(getIntent().getStringExtra("Team_img"))
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(match_detail_img);
        } catch (Exception e) {
            Toast.makeText(MatchDetailActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
        }

        // The listener is attached only afterwards, so this selection does not trigger it. The
        // next line sets the starting visibility by hand: the image card is hidden but still takes
        // layout space.
        TAB.getTabAt(0).select();
        Card_match_detail_img.setVisibility(View.INVISIBLE);

        TAB.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The Detail tab shows the cricket card. It shows the detail card only when the
                // intent carries a Team_detail extra, so a missing extra keeps that card gone each
                // time this tab is chosen.
                if (tab.getPosition() == 0){
                    Card_match_detail_img.setVisibility(View.GONE);
                    Card_match_detail_cricket.setVisibility(View.VISIBLE);
                    if (getIntent().getStringExtra("Team_detail") != null){
                        Card_match_detail.setVisibility(View.VISIBLE);
                    }else {
                        Card_match_detail.setVisibility(View.GONE);
                    }

                }
                // The Team tab hides both detail cards and reveals the image card.
                if (tab.getPosition() == 1){
                    Card_match_detail_cricket.setVisibility(View.GONE);
                    Card_match_detail.setVisibility(View.GONE);
                    Card_match_detail_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ads and their listeners hold this activity; release them with the screen.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        if (googleAdView != null) {
            googleAdView.destroy();
        }
        super.onDestroy();
    }

    //Facebook Native Banner Advertise
    private void FB_NativeBannerAd(){
        // Without a network no request is made and the container is hidden; in that case the
        // Google and StartApp fallbacks are not tried.
        if (Pereferences.isNetworkAvailable()) {
            // Registers the device id from the fb_TestDevice string resource as a test device with
            // the Facebook SDK.
            AdSettings.addTestDevice(getString(R.string.fb_TestDevice));

            nativeBannerAd = new NativeBannerAd(this, HomeActivity.AdsId_2_1);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }
                // Any Facebook failure hides its container and hands the ad slot to the Google
                // banner.
                @Override
                public void onError(Ad ad, AdError adError) {
                    nativeAdLayout = findViewById(R.id.native_banner_ad_container);
                    nativeAdLayout.setVisibility(View.GONE);
                    //Google Native Banner Advertise
                    adContainer = findViewById(R.id.gBannerAds);
                    adContainer.setVisibility(View.VISIBLE);
                    Google_NativeBannerAd();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for any ad object other than the one stored in the field,
                    // for example after the field has been cleared or replaced.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    inflateAd(nativeBannerAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            // The listener is passed in the load config; loading runs asynchronously, and one of
            // the callbacks above fires later.
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        }else {
            nativeAdLayout = findViewById(R.id.native_banner_ad_container);
            nativeAdLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the Facebook banner view inside native_banner_ad_container and registers it so the
     * SDK can track impressions and clicks.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Clears any earlier view registration before the ad is bound to a freshly inflated
        // layout.
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(MatchDetailActivity.this);
        // Inflated with attachToRoot false so the container's layout params apply; the view is
        // then added explicitly on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // The choices slot is emptied first so it holds exactly one AdOptionsView, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the icon view is passed
        // separately as the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle  );
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    // Google Native banner Advertise Code Start
    public void Google_NativeBannerAd(){


        // Reached from the Facebook error path, where it checks the network again because
        // connectivity may have changed since the first check.
        if (Pereferences.isNetworkAvailable()) {
            adContainer = findViewById(R.id.gBannerAds);
            AdView adView = new AdView(this);
            // Stored so onDestroy can destroy it.
            googleAdView = adView;
            // SMART_BANNER sizes the banner to the screen width.
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(HomeActivity.AdsId_6);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                // A failed load hides the Google container and reveals the StartApp banner, the
                // last step of the chain.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adContainer = findViewById(R.id.gBannerAds);
                    adContainer.setVisibility(View.GONE);

                    //StartApp Native Banner Advertise
                    StartApp_NativeBannerAd();
                }
            });

            // The banner fills the gBannerAds container in both directions.
            LinearLayout.LayoutParams adParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);

            adContainer.addView(adView, adParams);
        }else {
            adContainer = findViewById(R.id.gBannerAds);
            adContainer.setVisibility(View.GONE);
        }

    }
    // Google Native banner Advertise Code end


    //StartApp Native Banner Advertise
    public void StartApp_NativeBannerAd(){
        // Only changes visibility; the Banner view is looked up by id from the layout.
        Banner startAppBanner = findViewById(R.id.startAppBanner);
        startAppBanner.setVisibility(View.VISIBLE);
    }
}
