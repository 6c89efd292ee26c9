package app.core;

import client.AdRequestParcel;

public final class RequestParameters {
    public final AdRequestParcel adRequest;
    public final AdSizeSpec sizeInfo;

    public RequestParameters(AdRequestParcel adRequest, AdSizeSpec sizeInfo) {
        this.adRequest = adRequest;
        this.sizeInfo = sizeInfo;
    }
}
