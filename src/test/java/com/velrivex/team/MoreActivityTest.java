/*
 * Checks MoreActivity's two MyAppLink loads against a mock front-app reply. The pager and the list
 * must both show the three served apps, and a tap must open that app's link. A dropped connection
 * must leave both views without adapters.
 */
package com.velrivex.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

public class MoreActivityTest extends AppTest {

    private static final String FRONT_APPS = "/android/api/all/frontapp";

    /**
     * Both progress bars being GONE means both requests have ended, since MyAppLink hides its bar
     * on a reply and on a failure alike.
     */
    private static MoreActivity startAndWaitForBars() throws InterruptedException {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.pro1).getVisibility() == View.GONE
                && activity.findViewById(R.id.pro).getVisibility() == View.GONE);
        return activity;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void frontAppsFillPagerAndList() throws InterruptedException {
        StringBuilder apps = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            apps.append(i > 1 ? "," : "").append("{\"name\":\"App ").append(i)
                    .append("\",\"image\":\"none\",\"link\":\"https://apps.example/").append(i).append("\"}");
        }
        replies.put(FRONT_APPS, json("{\"data\":[" + apps + "]}"));
        MoreActivity activity = startAndWaitForBars();
        // Both calls post the same body, so whichever request is taken first will do.
        assertEquals("package_name=" + BuildConfig.APPLICATION_ID,
                server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());

        ViewGroup pager = activity.findViewById(R.id.viewpager);
        layout(pager);
        // A Set is used because the pager's children are the current page and its kept neighbours
        // in the order they were added. With three apps, these pages cover all three names.
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(name(pager.getChildAt(i)));
        }
        assertEquals(Set.of("App 1", "App 2", "App 3"), pages);

        RecyclerView list = activity.findViewById(R.id.moreappdata1);
        layout(list);
        // All three rows fit into 1920 pixels, so each one is a child.
        assertEquals(3, list.getChildCount());
        assertEquals("App 2", name(list.getChildAt(1)));
        // The click goes to the row's background view, which opens the second app's link as an
        // ACTION_VIEW intent.
        list.getChildAt(1).findViewById(R.id.background).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://apps.example/2", opened.getDataString());
    }

    @Test
    public void failedCallHidesBarsAndLeavesBothEmpty() throws InterruptedException {
        // The server drops the connection before replying, so both calls end in onFailure.
        replies.put(FRONT_APPS, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        MoreActivity activity = startAndWaitForBars();

        // Neither listener ran, so both adapters are still null.
        assertNull(((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter());
        assertNull(((RecyclerView) activity.findViewById(R.id.moreappdata1)).getAdapter());
    }
}
