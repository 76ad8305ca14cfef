/*
 * Application subclass that runs once at process start, forces light theme, starts the Audience
 * Network SDK and opens a private SharedPreferences file. Its static helpers read the context and
 * preferences saved in onCreate, so they throw NullPointerException if called before it runs.
 */
package com.velrivex.team.Utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.ads.AudienceNetworkAds;

public class Pereferences extends Application {
    /**
     * The application context is held statically for the static helpers below.
     */
    static private Context mContext;
    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;


    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        mContext = this;

        AudienceNetworkAds.initialize(this);

        preferences = getSharedPreferences("Devansh",MODE_PRIVATE);
        prefEditor = preferences.edit();


    }

    /**
     * Returns true only when an active network exists and reports connected; a null active network
     * gives false.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public static void set_visi_a(boolean is) {
        // commit writes synchronously on the calling thread.
        prefEditor.putBoolean("visi_a", is).commit();
    }

    public static boolean get_visi_a() {
        // Defaults to false when the key has never been saved.
        return preferences.getBoolean("visi_a", false);
    }

}
