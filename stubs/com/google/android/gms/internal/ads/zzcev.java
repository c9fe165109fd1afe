// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class zzcev {
    public static class Bridge {
        public void b(String name, Map map) {
        }
    }

    public Bridge b;
}
