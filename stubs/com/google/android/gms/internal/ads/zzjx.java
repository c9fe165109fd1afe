// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public class zzjx {
    public long c;

    public zzjx(zzon source, long position, long length) {
    }
}
