/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which can't be had here. No ad server
 * is reachable, so nothing is ever served: every load answers "no fill".
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {

    private NativeAdListener listener;

    /**
     * Ignores the context and placement id.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** Answers "no fill" to the config's listener later, on the main looper. */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        // Never calls onAdLoaded, unlike the SDK, which requests an ad from the network.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeBannerAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /** Drops the listener, so an answer still on its way is not delivered. */
    public void destroy() {
        listener = null;
    }

    public void unregisterView() {
    }

    /**
     * Does nothing, where the SDK wires clicks and impression logging to these views.
     */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
    }

    /**
     * Fixed false, as no ad is ever loaded.
     */
    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /** Builder and config in one. */
    public static class LoadAdConfig {
        private NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
