/*
 * Stand-in for StartApp's banner (com.startapp.sdk.ads.banner), whose SDK is not served. No ad
 * server is reachable, so it stays an empty view.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
