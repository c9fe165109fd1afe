// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.Executor;

public class zzdlf implements zzesn<zzdlc> {
    public zzdlf(zzesn<Context> context, zzesn<Executor> executor, zzesn<zzvt> size, zzesn<zzbhh> b,
            zzesn<zzczm> config, zzesn executors, zzdpn d) {
    }

    public zzdlc get() {
        return null;
    }
}
