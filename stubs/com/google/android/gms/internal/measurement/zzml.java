// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.internal.measurement;

public final class zzml {
    public static boolean b() {
        return false;
    }
}
