// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.measurement.internal;

public class zzkl {
    public static class Flags {
        public boolean j(Object flag) {
            return false;
        }
    }

    public static class Host {
        public Flags g;

        public zzeq v() {
            return new zzeq();
        }
    }

    public static class Scheduler {
        public void s(Runnable task) {
        }
    }

    public static class AppInfo {
        public String s() {
            return null;
        }
    }

    public Host j;

    public Scheduler k() {
        return new Scheduler();
    }

    public zzeq v() {
        return new zzeq();
    }

    public zzac a(String appId) {
        return new zzac();
    }

    public AppInfo J(zzn app) {
        return new AppInfo();
    }
}
