// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public class zzdqd {
    public static class Adapter {
        public void e6(Object context) {
        }
    }

    public Adapter a;

    public void b(boolean enabled) {
    }
}
