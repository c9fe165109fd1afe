// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface zzpb {
    boolean a();

    void b() throws IOException, InterruptedException;

    void c();
}
