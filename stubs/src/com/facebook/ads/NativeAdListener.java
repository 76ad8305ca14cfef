/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which can't be had here. No ad server
 * is reachable, so nothing is ever served: every load answers "no fill".
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
