// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.measurement.internal;

public class zzeq {
    public zzes f = new zzes();
    public zzes n = new zzes();
}
