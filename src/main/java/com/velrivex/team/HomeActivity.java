/*
 * Sets up the home screen in one pass of onCreate: the more-apps button, two requests to the API
 * server and the match list. The counter reply is ignored. The ads reply fills the static ad ids
 * and the visibility flag kept by Pereferences, then updates the button. The match list does not
 * wait on the network, since it is parsed from a raw resource on the main thread.
 */
package com.velrivex.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrivex.team.Adapter.CricketAdapter;
import com.velrivex.team.Api.ApiClient;
import com.velrivex.team.Api.RestApi;
import com.velrivex.team.Model.Counter.Counter;
import com.velrivex.team.Model.Cricket_Data_Model;
import com.velrivex.team.Model.MyADS.Data;
import com.velrivex.team.Model.MyADS.MyAds;
import com.velrivex.team.Utils.Pereferences;

import java.io.InputStreamReader;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: posts the download counter, reads the ad ids from the API server and lists the
 * matches shipped in res/raw/matches.json.
 */
public class HomeActivity extends AppCompatActivity {

    // Ad unit ids read by MatchDetailActivity, filled from the ads reply.
    public static String AdsId_2_1 = "";
    public static String AdsId_6 = "";

    /**
     * Shown or hidden only through showMoreApps, from the flag kept by Pereferences.
     */
    Button moreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Must be assigned before showMoreApps runs, because that method reads it.
        moreApps = findViewById(R.id.more_apps);
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, MoreActivity.class));
            }
        });
        // Applies the flag saved by an earlier ads reply at once, so the button matches it before
        // this launch's reply arrives. A failed reply therefore leaves a previously shown button
        // visible.
        showMoreApps();

        RestApi restApi = ApiClient.getRestApi();
        // Both callbacks are empty: the count is only posted, and a failure is neither retried nor
        // shown.
        restApi.doCounter_URL_Data(BuildConfig.APPLICATION_ID).enqueue(new Callback<Counter>() {
            @Override
            public void onResponse(Call<Counter> call, Response<Counter> response) {
            }

            @Override
            public void onFailure(Call<Counter> call, Throwable t) {
            }
        });
        restApi.doMyAds_URL_Data(BuildConfig.APPLICATION_ID).enqueue(new Callback<MyAds>() {
            @Override
            public void onResponse(Call<MyAds> call, Response<MyAds> response) {
                MyAds myAds = response.body();
                // A non-2xx status such as 500 gives a null body here, so the ids and the flag
                // keep their previous values.
                if (myAds == null || myAds.getData() == null) {
                    return;
                }
                Data data = myAds.getData();
                AdsId_2_1 = data.getFb_native_banner_one();
                AdsId_6 = data.getGoogle_banner();
                // Only the exact string "1" turns the button on. "0", a missing key (null) or any
                // other value turns it off, and that choice is stored.
                Pereferences.set_visi_a("1".equals(data.getExtra_visibility()));
                // Reads back the flag just stored, so the button follows this reply.
                showMoreApps();
            }

            @Override
            public void onFailure(Call<MyAds> call, Throwable t) {
            }
        });

        // Parsed on the main thread during onCreate, and the adapter gets the list in file order.
        // The shipped file holds four matches.
        List<Cricket_Data_Model> matches = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.matches)),
                new TypeToken<List<Cricket_Data_Model>>() {}.getType());
        RecyclerView matchList = findViewById(R.id.match_list);
        matchList.setLayoutManager(new LinearLayoutManager(this));
        matchList.setAdapter(new CricketAdapter(this, matches));
    }

    /**
     * Reads the stored flag, not the reply, so it gives the same result whether called from
     * onCreate or from the ads callback.
     */
    private void showMoreApps() {
        moreApps.setVisibility(Pereferences.get_visi_a() ? View.VISIBLE : View.GONE);
    }
}
