// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzcbr {
    void a(boolean enabled, Context context) throws zzcbq;
}
