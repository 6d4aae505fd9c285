/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt here. Only the members the
 * app calls; no ad is requested or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty view group where the banner would be: it wraps its absent ad, so it takes no height. */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads nothing: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
