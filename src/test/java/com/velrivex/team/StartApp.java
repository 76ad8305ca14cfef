/*
 * Starts the app's launcher activity under Robolectric and prints the texts a user would read on
 * the screen. It runs as a JUnit test only to get Robolectric's environment and asserts nothing.
 * It talks to the server at api.base.url if that property is set, otherwise to RestApi.BASE_URL.
 */
package com.velrivex.team;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the host's part of the README's start command. Starts the launcher activity that
 * the manifest names, lets the main looper run while the API replies come in, and prints the texts
 * of the visible views.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest's launch intent and is loaded by name, so no
        // activity class is named here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // About three seconds of idling with pauses lets the callbacks of replies that arrive in
        // time run; no condition is awaited.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view is laid out at 1080 by 1920 so that the lists create their rows before
        // printing.
        AppTest.layout(screen);
        print(screen);
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so texts inside
        // hidden containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // Walks depth-first in child order, printing a parent's own text before its children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
