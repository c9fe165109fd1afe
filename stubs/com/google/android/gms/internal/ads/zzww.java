// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public final class zzww {
    public static class Flags {
        public Boolean a(Object flag) {
            return false;
        }
    }

    public static zzww j;
    public Flags f;
}
