// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public class zzjc {
    public static int a0;
    public zzik T;
    public boolean Z;
}
