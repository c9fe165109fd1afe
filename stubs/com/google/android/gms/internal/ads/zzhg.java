// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public interface zzhg {
    void n(boolean playWhenReady, int state);

    void x(boolean loading);

    void r(int width, int height);

    void b();

    void e(int width, int height);

    void d(zzhz metadata);

    void v(zzhe error);
}
