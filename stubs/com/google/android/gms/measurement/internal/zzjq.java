// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.measurement.internal;

public class zzjq {
    public Object a;
}
