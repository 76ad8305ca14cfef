/*
 * Checks HomeActivity against the mock server from AppTest. It covers the match list from the raw
 * resource, the counter request's method and body, and the ad ids and more-apps button set from an
 * ads reply. It also checks that a failed ads reply changes none of these. Requests with no entry
 * in replies get 404, so the counter call and, in most tests, the ads call fail quietly.
 */
package com.velrivex.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.team.Utils.Pereferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class HomeActivityTest extends AppTest {

    /**
     * The ad ids are static and outlive an activity, so each test starts from empty strings.
     */
    @Before
    public void resetAdIds() {
        HomeActivity.AdsId_2_1 = "";
        HomeActivity.AdsId_6 = "";
    }

    @Test
    public void startListsTheShippedMatches() {
        // Checks that Robolectric built Pereferences as the application, whose static flag the ad
        // tests read and write.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Pereferences);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.match_list);
        layout(list);
        // Four entries come from res/raw/matches.json; the list needs no network reply.
        assertEquals(4, list.getAdapter().getItemCount());
        // Rows 0 and 3 exist as children only because the layout fitted all four rows into 1920
        // pixels.
        TextView team1 = list.getChildAt(0).findViewById(R.id.Team1_name);
        TextView team2 = list.getChildAt(3).findViewById(R.id.Team2_name);
        assertEquals("Mumbai Mariners", team1.getText().toString());
        assertEquals("Karachi Kings XI", team2.getText().toString());
    }

    @Test
    public void counterPostsThePackageName() throws InterruptedException {
        Robolectric.buildActivity(HomeActivity.class).setup();

        RecordedRequest counter = null;
        // The counter and ads requests may arrive in either order, so up to two are taken and the
        // counter one is kept. If neither matches, counter stays null and the next assertion
        // throws.
        for (int i = 0; i < 2 && counter == null; i++) {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            if (request.getPath().equals("/android/api/userlist/download")) {
                counter = request;
            }
        }
        // The package id travels as a form field in a POST body, not in the URL.
        assertEquals("POST", counter.getMethod());
        assertEquals("package_name=" + BuildConfig.APPLICATION_ID, counter.getBody().readUtf8());
    }

    @Test
    public void adConfigSetsIdsAndTheMoreAppsButton() throws InterruptedException {
        // The two ids and extra_visibility "1" are exactly the fields onResponse reads.
        replies.put("/android/api/ads", json("{\"data\":{\"fb_native_banner_one\":\"fb-1\","
                + "\"google_banner\":\"g-6\",\"extra_visibility\":\"1\"}}"));
        HomeActivity shown = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits instead of asserting at once, because the reply is handled by a callback posted to
        // the main looper after setup returns.
        waitFor(() -> shown.findViewById(R.id.more_apps).getVisibility() == View.VISIBLE);
        assertEquals("fb-1", HomeActivity.AdsId_2_1);
        assertEquals("g-6", HomeActivity.AdsId_6);
        assertTrue(Pereferences.get_visi_a());
        shown.findViewById(R.id.more_apps).performClick();
        // Robolectric records the started intent instead of launching MoreActivity.
        assertEquals(MoreActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());

        // The flag is still true from the first part, so the new activity shows the button in
        // onCreate. The button turns GONE only once the "0" reply is handled.
        replies.put("/android/api/ads", json("{\"data\":{\"extra_visibility\":\"0\"}}"));
        HomeActivity hidden = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> hidden.findViewById(R.id.more_apps).getVisibility() == View.GONE);
        assertFalse(Pereferences.get_visi_a());
    }

    @Test
    public void failedAdConfigChangesNothing() throws InterruptedException {
        // These values differ from the defaults, so an unchanged value can be told apart from a
        // reset one.
        Pereferences.set_visi_a(true);
        HomeActivity.AdsId_2_1 = "kept";
        // A 500 status reaches onResponse with a null body and takes the early return.
        replies.put("/android/api/ads", new MockResponse().setResponseCode(500));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Takes the counter and ads requests, so both have reached the server before the looper
        // runs.
        server.takeRequest(5, TimeUnit.SECONDS);
        server.takeRequest(5, TimeUnit.SECONDS);
        // About half a second of idling lets any posted callback run. There is no condition to
        // wait for, since nothing is expected to change.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("kept", HomeActivity.AdsId_2_1);
        assertTrue(Pereferences.get_visi_a());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.more_apps).getVisibility());
    }
}
