// Stand-in for Facebook Audience Network's native ad: with no ad server every load ends in "no fill", so it holds no ad text.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public final String placementId;
    public View registeredView;
    public List<View> clickableViews;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    /**
     * Always posts NO_FILL through the handler in this stub, so no ad text ever arrives. Audience
     * Network's native ad requests an ad and may call onAdLoaded.
     */
    public void loadAd(NativeLoadAdConfig config) {
        handler.post(() -> config.listener.onError(this, AdError.NO_FILL));
    }

    public void destroy() {
        // A load still pending never reaches its listener.
        handler.removeCallbacksAndMessages(null);
        unregisterView();
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void unregisterView() {
        registeredView = null;
        clickableViews = null;
    }

    /**
     * Only records the views here, whereas Audience Network's native ad also attaches click and
     * impression tracking to them.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        this.registeredView = view;
        this.clickableViews = clickableViews;
    }
}
