// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public class zzesb<T> implements zzesn<T> {
    public static Object c;

    public zzesb(zzesn<T> provider) {
    }

    public static <T> zzesn<T> a(zzesn<T> provider) {
        return provider;
    }

    public T get() {
        return null;
    }
}
