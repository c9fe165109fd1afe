// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzzi {
    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void q0() throws RemoteException;

    void J0(boolean muted) throws RemoteException;
}
