package app.core;

import android.view.View;

import wrappers.ObjectHolder;

public final class BannerLoadCallback {
    public final BannerRtbAdapter adapter;
    public final ValueHolder holder;

    public BannerLoadCallback(BannerRtbAdapter adapter, ValueHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onBannerLoaded(ObjectHolder view) {
        this.adapter.bannerView = (View) ObjectHolder.unwrap(view);
    }

    public void onInterscrollerLoaded(InterscrollerAd ad) {
        this.adapter.interscrollerView = ad;
    }
}
