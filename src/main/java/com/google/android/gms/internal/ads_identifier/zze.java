/*
 * Remote interface for the advertising identifier service: one call returns an ID string and two
 * return boolean answers.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    String getId() throws RemoteException;

    boolean f0(boolean isTrackingLimited) throws RemoteException;

    boolean c() throws RemoteException;
}
