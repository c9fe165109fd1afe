// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public class zzbgc {
    public static class Player {
        public void u() {
        }
    }

    public final Object c = new Object();
    public boolean h;
    public zzzi g;
    public Player b;
}
