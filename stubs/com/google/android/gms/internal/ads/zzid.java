// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public abstract class zzid {
    public abstract int h();

    public abstract int g();

    public abstract int f(Object uid);

    public abstract zzif e(int index, zzif period, boolean setIds);

    public abstract zzie d(int index, zzie window, boolean setTag, long positionUs);
}
