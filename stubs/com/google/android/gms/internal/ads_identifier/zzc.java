// Stand-in declaration for play-services-ads-identifier internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads_identifier;

public final class zzc {
    public static int a;
}
