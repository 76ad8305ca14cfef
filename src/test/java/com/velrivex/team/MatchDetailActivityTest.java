/*
 * Drives MatchDetailActivity through intents: one recorded from a tapped row on the home screen,
 * and bare ones carrying only the extras a case needs. The tests cover how the extras fill the
 * views, the tab switching between cards and the missing-detail case. They also cover how the
 * three ad containers end up when every ad load fails, when there is no network, and when the
 * screen is destroyed partway through loading them.
 */
package com.velrivex.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MatchDetailActivityTest extends AppTest {

    /**
     * Extra keys that a row tap puts on the intent. The first four are compared with the row's
     * texts; the last four are only checked as present, since they hold images and the detail
     * text.
     */
    private static final String[] KEYS = {"Team1_name", "Team2_name", "league_name", "match_date",
            "Team1_img", "Team2_img", "Team_img", "Team_detail"};

    /**
     * setClass retargets any intent, including one recorded from HomeActivity, at
     * MatchDetailActivity. setup then runs the activity through create, start, resume and visible.
     */
    private static MatchDetailActivity start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
    }

    private static int visibility(MatchDetailActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static String text(MatchDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedRowOpensDetailWithItsValuesAndTabsSwitchCards() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.match_list);
        // Lays out the home list so that row 1 exists as a child that can be clicked.
        layout(list);
        // Index 1 is the second match in res/raw/matches.json.
        list.getChildAt(1).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), started.getComponent().getClassName());
        String[] row = {"Delhi Dynamos", "Kolkata Knights", "Premier T20 League", "21 Dec 2026, 15:30"};
        for (int i = 0; i < row.length; i++) {
            assertEquals(row[i], started.getStringExtra(KEYS[i]));
        }
        for (int i = row.length; i < KEYS.length; i++) {
            assertNotNull(KEYS[i], started.getStringExtra(KEYS[i]));
        }

        // Starts the detail screen with the exact intent that the row tap built.
        MatchDetailActivity detail = start(started);
        assertEquals("Delhi Dynamos", text(detail, R.id.match_detail_Team1_name));
        assertEquals("Kolkata Knights", text(detail, R.id.match_detail_Team2_name));
        assertEquals("Premier T20 League", text(detail, R.id.match_detail_league));
        assertEquals("21 Dec 2026, 15:30", text(detail, R.id.match_detail_match_date));
        // The card text is the Team_detail value of that row, line break included.
        assertEquals("Pitch: slow, helps spinners.\nPick: spinners and finishers.", text(detail, R.id.match_detail_text));

        TabLayout tabs = detail.findViewById(R.id.match_detail_tab_layout);
        // Tab 0 is selected at start, so switching to tab 1 and back checks both directions. Tab 1
        // shows only the image card; tab 0 shows the cricket card and the detail card.
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, visibility(detail, R.id.Card_match_detail_img));
        assertEquals(View.GONE, visibility(detail, R.id.card_match_detail_cricket));
        assertEquals(View.GONE, visibility(detail, R.id.Card_match_detail));
        tabs.getTabAt(0).select();
        assertEquals(View.GONE, visibility(detail, R.id.Card_match_detail_img));
        assertEquals(View.VISIBLE, visibility(detail, R.id.card_match_detail_cricket));
        assertEquals(View.VISIBLE, visibility(detail, R.id.Card_match_detail));
    }

    @Test
    public void missingDetailHidesItsCardAndToasts() {
        // Without a Team_detail extra, the detail card is hidden and a toast reports it.
        MatchDetailActivity detail = start(new Intent().putExtra("Team1_name", "Lahore Lions"));

        assertEquals(View.GONE, visibility(detail, R.id.Card_match_detail));
        assertEquals("Data not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedAdsHandOverUntilTheStartAppBannerShows() {
        MatchDetailActivity detail = start(new Intent().putExtra("Team_detail", "detail"));
        // idle runs the queued ad results one after another until the looper is empty.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected end when every ad load fails: the native container and gBannerAds are
        // hidden in turn, and startAppBanner is shown.
        assertEquals(View.GONE, visibility(detail, R.id.native_banner_ad_container));
        assertEquals(View.GONE, visibility(detail, R.id.gBannerAds));
        assertEquals(View.VISIBLE, visibility(detail, R.id.startAppBanner));
    }

    @Test
    public void noNetworkLoadsNoAds() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity sees null network info. The test then expects no ad
        // load at all: gBannerAds gets no child view and startAppBanner stays hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MatchDetailActivity detail = start(new Intent().putExtra("Team_detail", "detail"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, visibility(detail, R.id.native_banner_ad_container));
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.gBannerAds)).getChildCount());
        assertEquals(View.GONE, visibility(detail, R.id.startAppBanner));
    }

    @Test
    public void leavingTheScreenStopsItsAdChain() {
        // One intent without extras serves both cases below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        // Left before the Facebook answer comes in: the Google banner is never created.
        ActivityController<MatchDetailActivity> facebook =
                Robolectric.buildActivity(MatchDetailActivity.class, intent).create().start().resume();
        // Destroyed before the looper has run the first ad result, so that result arrives after
        // onDestroy.
        facebook.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // With no child in gBannerAds, the next ad view was never created after the destroy.
        assertEquals(0, ((ViewGroup) facebook.get().findViewById(R.id.gBannerAds)).getChildCount());

        // Left while the Google banner loads: the StartApp banner is never shown.
        ActivityController<MatchDetailActivity> google =
                Robolectric.buildActivity(MatchDetailActivity.class, intent).create().start().resume();
        // runOneTask steps through one posted task at a time until gBannerAds turns visible. At
        // that point its banner has started loading but has not yet ended.
        while (visibility(google.get(), R.id.gBannerAds) != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Destroyed in that state, so the banner's failure result comes after onDestroy.
        google.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // startAppBanner stays hidden, because the chain did not continue past the destroyed
        // screen.
        assertEquals(View.GONE, visibility(google.get(), R.id.startAppBanner));
    }
}
