// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public final class zzeqz {
    public static final class zza {
        public enum zzc { SAFE, DANGEROUS, UNKNOWN, POTENTIALLY_UNWANTED, DANGEROUS_HOST }
    }
}
