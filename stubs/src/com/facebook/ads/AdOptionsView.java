/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which can't be had here. No ad server
 * is reachable, so nothing is ever served: every load answers "no fill".
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {

    /**
     * Ignores the ad and layout and shows nothing, where the SDK's view shows the AdChoices icon.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout adLayout) {
        super(context);
    }
}
