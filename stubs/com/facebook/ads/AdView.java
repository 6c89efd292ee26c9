// Stand-in for Facebook Audience Network's banner: with no ad server it never fills and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * Sends no request in this stub, so the banner stays empty, whereas Audience Network's banner
     * fetches an ad.
     */
    public void loadAd() {
    }

    public void destroy() {
        // A banner that never fills holds nothing to free.
    }
}
