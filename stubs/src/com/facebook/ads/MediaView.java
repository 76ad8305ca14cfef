/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which can't be had here. No ad server
 * is reachable, so nothing is ever served: every load answers "no fill".
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    /**
     * Stays an empty frame, where the SDK's MediaView shows the ad's icon or media.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
