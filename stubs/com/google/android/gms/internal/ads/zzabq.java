// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzabq {
    public static Object y4;
    public static Object z4;

    public static void a(Context context) {
    }
}
