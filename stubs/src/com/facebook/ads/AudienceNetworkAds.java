/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which can't be had here. No ad server
 * is reachable, so nothing is ever served: every load answers "no fill".
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Does nothing, where the SDK starts its own initialization.
     */
    public static void initialize(Context context) {
    }
}
