package app.core;

import android.widget.FrameLayout;

public final class BannerComponentFactory {
    public BannerComponent create(AdLoadContext loadContext, BannerViewConfig viewConfig) {
        FrameLayout container = new FrameLayout(viewConfig.view.getContext());
        return new BannerComponent(new ContainerController(container), new BannerAd(loadContext, container));
    }
}
