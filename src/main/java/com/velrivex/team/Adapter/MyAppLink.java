/*
 * Loads this app's front-app list from the API server and shows it either in a looping pager or in
 * a vertical list. Both public methods go through loadApps, which starts its own request with the
 * package id and hides the given progress bar once the call ends either way. It then splits the
 * apps into three parallel lists of image, name and link and passes them to a listener that sets
 * the adapter. A reply with no body or no data sets no adapter at all.
 */
package com.velrivex.team.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.velrivex.team.Api.ApiClient;
import com.velrivex.team.BuildConfig;
import com.velrivex.team.Model.MoreApps;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the "more apps" pager and list from the API server's front-app list. Each hides its
 * progress bar when the reply comes and when the call fails.
 */
public class MyAppLink {

    /**
     * Index i of each of the three lists belongs to the same app, in the order the server sent
     * them.
     */
    private interface AppsListener {
        void onApps(ArrayList<String> images, ArrayList<String> titles, ArrayList<String> links);
    }

    public static void LoopingViewPager(final Context context, final LoopingViewPager viewPager, ProgressBar progressBar) {
        loadApps(progressBar, new AppsListener() {
            @Override
            public void onApps(ArrayList<String> images, ArrayList<String> titles, ArrayList<String> links) {
                viewPager.setAdapter(new AdBannerAdapter(context, images, titles, links, true));
            }
        });
    }

    /**
     * The layout manager is set in the callback together with the adapter, so the list has neither
     * until a usable reply arrives.
     */
    public static void Loadlist_Apps_Vartical(final Context context, final RecyclerView recyclerView, ProgressBar progressBar) {
        loadApps(progressBar, new AppsListener() {
            @Override
            public void onApps(ArrayList<String> images, ArrayList<String> titles, ArrayList<String> links) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(new AdAppListAdapter(context, images, titles, links, false));
            }
        });
    }

    /**
     * Returns at once: enqueue runs the request off the main thread, and Retrofit delivers the
     * callback on Android's main thread, so the callback can change views.
     */
    private static void loadApps(final ProgressBar progressBar, final AppsListener listener) {
        ApiClient.getRestApi().doFront_point_URL_Data(BuildConfig.APPLICATION_ID).enqueue(new Callback<MoreApps>() {
            @Override
            public void onResponse(Call<MoreApps> call, Response<MoreApps> response) {
                // Hidden before the body check, so a 404 or 500 reply, whose body Retrofit leaves
                // null, still clears the bar.
                progressBar.setVisibility(View.GONE);
                MoreApps moreApps = response.body();
                if (moreApps == null || moreApps.getData() == null) {
                    return;
                }
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> titles = new ArrayList<>();
                ArrayList<String> links = new ArrayList<>();
                // Fields missing from an entry are added as null, which keeps the three lists the
                // same length. Three apps give three entries in each list, with the second app at
                // index 1.
                for (MoreApps.App app : moreApps.getData()) {
                    images.add(app.getImage());
                    titles.add(app.getName());
                    links.add(app.getLink());
                }
                // Reached for any parsed data list, including an empty one, which gives an adapter
                // with no items.
                listener.onApps(images, titles, links);
            }

            @Override
            public void onFailure(Call<MoreApps> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
