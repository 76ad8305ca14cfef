/*
 * Base class for the Robolectric tests that start activities. Before each test it points ApiClient
 * at a fresh MockWebServer and installs a dispatcher that looks up each request path in replies. A
 * test therefore puts only the replies it needs before starting an activity, and the property is
 * cleared afterwards. Helpers run the main looper until network callbacks land and give views a
 * fixed-size layout pass.
 */
package com.velrivex.team;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Points the app's API client at a local mock server that answers each path from replies (404 for
 * the rest), so no test reaches the real host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * As a JUnit rule, the server starts before each test and shuts down after it, so every test
     * gets a new port and an empty request queue.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    /**
     * Keyed by the full request path, for example "/android/api/ads"; subclasses fill it before
     * starting an activity.
     */
    final Map<String, MockResponse> replies = new HashMap<>();

    @Before
    public void pointApiAtServer() {
        // Must run before any activity is built, since ApiClient reads the property on each
        // getRestApi call. server.url("/") already ends with the slash that Retrofit requires.
        System.setProperty("api.base.url", server.url("/").toString());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only an exact match counts, so a path carrying a query string would miss and get
                // 404.
                MockResponse reply = replies.get(request.getPath());
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void clearApi() {
        // Clears the redirect, so a class run later without this base, such as StartApp, reaches
        // RestApi.BASE_URL.
        System.clearProperty("api.base.url");
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline, so a condition that never holds fails the test after about five
        // seconds instead of looping.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // idle runs the callbacks that Retrofit posted to Robolectric's paused main looper,
            // and the sleep gives OkHttp's threads time to deliver the next one.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Measures and lays out at exactly 1080 by 1920 pixels; without a layout pass, a RecyclerView
     * or ViewPager has no child views to inspect.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
