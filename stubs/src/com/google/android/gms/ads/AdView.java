/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which needs Play services and
 * can't be had here. No ad server is reachable, so every load answers "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored, where the SDK keeps the size and loadAd fails if it was never set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers "no fill" later, on the main looper, to the listener set by then. */
    public void loadAd(AdRequest adRequest) {
        // Never checks that size and unit id were set, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Drops the listener, so an answer still on its way is not delivered. */
    public void destroy() {
        adListener = null;
    }
}
