package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder proxy: builds request parcels tagged with the descriptor and sends them to the
 * remote side.
 */
public class zza implements IInterface {
    public final IBinder b;
    public final String c;

    public zza(IBinder binder, String descriptor) {
        this.b = binder;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    // Sends the request over the binder and returns the reply; the request is always recycled
    public final Parcel S(int selectedReadReplyCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            b.transact(selectedReadReplyCode, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch(RuntimeException re) {
            reply.recycle();

            throw re;
        } finally {
            data.recycle();
        }

        return reply;
    }

    // New request parcel carrying the interface descriptor
    public final Parcel J() {
        // The descriptor is written first so the receiver can check the interface.
        Parcel request = Parcel.obtain();

        request.writeInterfaceToken(c);

        return request;
    }
}
