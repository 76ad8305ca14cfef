/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which needs Play services and
 * can't be had here. No ad server is reachable, so every load answers "no fill".
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Takes no targeting or test-device settings, unlike the SDK's builder.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
