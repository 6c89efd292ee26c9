package app.core;

import client.AdRequestParcel;
import client.ExtraInfoParcel;

public final class ParcelableAdInfo {
    public final String firstString;
    public final String secondString;
    public final ExtraInfoParcel extraInfo;
    public final AdRequestParcel adRequest;

    public ParcelableAdInfo(String firstString, String secondString, ExtraInfoParcel extraInfo, AdRequestParcel adRequest) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.extraInfo = extraInfo;
        this.adRequest = adRequest;
    }
}
