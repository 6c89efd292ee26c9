package app.core;

import android.widget.FrameLayout;

public final class BannerAd implements AdLoadListener {
    public final AdLoadContext loadContext;
    public final FrameLayout container;

    public BannerAd(AdLoadContext loadContext, FrameLayout container) {
        this.loadContext = loadContext;
        this.container = container;
    }
}
