// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public class zzbsc {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public zzesn<Future<String>> g;
    public Object h;
}
