// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class zzik {
    public interface Listener {
        void a(int audioSessionId);

        void m(zzjm counters);
    }

    public Handler a;
    public Listener b;
}
