// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public interface zzei {
    void U3(zzn app) throws RemoteException;
}
