// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface zzka {
    void g(long position, long timeUs);

    int a(zzjx input, zzkg position) throws IOException, InterruptedException;
}
