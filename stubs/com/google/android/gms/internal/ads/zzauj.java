// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzauj {
    public zzauj(Bundle extras, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j) {
    }
}
