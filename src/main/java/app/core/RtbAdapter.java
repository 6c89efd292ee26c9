package app.core;

import android.os.RemoteException;

import client.AdRequestParcel;
import wrappers.ObjectHolder;

public interface RtbAdapter {
    void prepare(Object settings) throws RemoteException;

    void loadBannerAd(String bidResponse, String bundle, AdRequestParcel adRequest, ObjectHolder context, BannerLoadCallback callback, AdapterEventListener listener, AdSizeSpec sizeInfo) throws RemoteException;

    void loadInterscrollerAd(String bidResponse, String bundle, AdRequestParcel adRequest, ObjectHolder context, BannerLoadCallback callback, AdapterEventListener listener, AdSizeSpec sizeInfo) throws RemoteException;
}
