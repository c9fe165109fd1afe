// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public abstract class zzbne {
    public static class Response {
        public boolean W;
        public boolean b0;
        public List<String> a;
        public List<zzdow> q;
    }

    public static class Config {
        public int c;
    }

    public static class Server {
        public Config b;
    }

    public static class Ad {
        public Server b;
    }

    public Ad a;
    public Response b;

    public zzbne(zzbpf presenter) {
    }

    public void b() {
    }

    public abstract zzzd c();

    public abstract void d(ViewGroup view, zzvt size);

    public abstract zzdow e();

    public abstract View f();

    public abstract zzdow g();

    public abstract int h();

    public abstract void i();
}
