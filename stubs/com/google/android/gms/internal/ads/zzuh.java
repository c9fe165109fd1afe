// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public final class zzuh {
    public static final class zzm {
        public static final class zzb {
            public static zzb f(int number) {
                return null;
            }
        }
    }
}
