package app.core;

import android.view.View;

public final class BannerViewConfig {
    public final View view;
    public final Object extras;
    public final Runnable callback;
    public final AdSizeSpec adSize;

    public BannerViewConfig(View view, Object extras, Runnable callback, AdSizeSpec adSize) {
        this.view = view;
        this.extras = extras;
        this.callback = callback;
        this.adSize = adSize;
    }
}
