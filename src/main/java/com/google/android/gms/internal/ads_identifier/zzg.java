/*
 * Client-side proxy for the advertising identifier service. Each method gets a request parcel
 * headed with the service descriptor from the base class and sends it with a fixed transaction
 * code: 1 for the ID, 2 for f0 and 6 for c. It then reads a string or an int from the reply and
 * recycles the reply before returning.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {

    @Override
    public final String getId() throws RemoteException {
        Parcel request = J();
        Parcel response = S(1, request);
        String id = response.readString();
        // The reply is recycled only after its string is copied out, because reading a recycled
        // parcel is not valid.
        response.recycle();

        return id;
    }

    // Always sends true; the argument is not written
    @Override
    public final boolean f0(boolean isTrackingLimited) throws RemoteException {
        Parcel requestParcel = J();
        requestParcel.writeInt(1);
        Parcel replyParcel = S(2, requestParcel);
        // Any non-zero int in the reply counts as true, and only 0 gives false.
        boolean result = replyParcel.readInt() != 0;
        replyParcel.recycle();
        return result;
    }

    @Override
    public final boolean c() throws RemoteException {
        Parcel requestParcel = J();
        Parcel replyParcel = S(6, requestParcel);
        boolean result = replyParcel.readInt() != 0;
        replyParcel.recycle();
        return result;
    }

    public zzg(IBinder binderCopy) {
        // This descriptor is written into every request by the base class, so it must match the
        // interface the remote binder expects.
        super(binderCopy, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
