package app.core;

import android.os.RemoteException;

import wrappers.ObjectHolder;

public interface InterscrollerAd {
    ObjectHolder getView() throws RemoteException;

    boolean isDeferred() throws RemoteException;
}
