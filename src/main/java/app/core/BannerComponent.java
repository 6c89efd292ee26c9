package app.core;

public final class BannerComponent {
    public final ContainerController containerController;
    public final BannerAd ad;

    public BannerComponent(ContainerController containerController, BannerAd ad) {
        this.containerController = containerController;
        this.ad = ad;
    }

    public ContainerController getContainerController() {
        return this.containerController;
    }

    public AdLoadListener getLoadListener() {
        return this.ad;
    }

    public BannerAd getAd() {
        return this.ad;
    }
}
