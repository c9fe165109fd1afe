// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzbie {
    public zzesn<zzdtw> n;
    public zzesn<Executor> o;
    public zzesn<zzbhh> H;
}
