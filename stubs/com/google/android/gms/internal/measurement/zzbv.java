// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.internal.measurement;

public final class zzbv {
    public static final class zzd {
        public enum zza {}
    }

    public static final class zzf {
        public enum zzb {}
    }
}
