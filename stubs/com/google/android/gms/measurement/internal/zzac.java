// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.measurement.internal;

public class zzac {
    public static zzac b(String consent) {
        return new zzac();
    }

    public boolean k() {
        return true;
    }
}
