// Stand-in for Facebook Audience Network's AdOptionsView: an empty LinearLayout for the ad's options.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Shows no AdChoices icon here, unlike Audience Network's AdOptionsView.
 */
public class AdOptionsView extends LinearLayout {
    public final NativeAdBase nativeAd;

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        this.nativeAd = nativeAd;
    }
}
