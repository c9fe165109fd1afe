// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;

public class zzir {
    public static class Service {
        public Context a;
    }

    public static class Store {
        public void x() {
        }
    }

    public Service a;
    public zzei d;

    public static void u(zzir client, ComponentName name) {
    }

    public zzeq v() {
        return new zzeq();
    }

    public Store n() {
        return new Store();
    }

    public void t(zzei service, Object parcelable, zzn app) {
    }

    public void D() {
    }
}
