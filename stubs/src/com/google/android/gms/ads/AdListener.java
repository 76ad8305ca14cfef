/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which needs Play services and
 * can't be had here. No ad server is reachable, so every load answers "no fill".
 */
package com.google.android.gms.ads;

/**
 * Only the failure callback here; the SDK's AdListener also has onAdLoaded and others.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
