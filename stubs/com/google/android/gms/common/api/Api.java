// Stand-in declaration for play-services-base's Api (served, but its type bounds do not fit the copies' types): only the members the copies call.
package com.google.android.gms.common.api;

public final class Api<O> {
    /**
     * Ignores its arguments; the library's Api keeps name, builder and key.
     */
    public <C> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> key) {
    }

    public static final class ClientKey<C> {
    }

    public abstract static class AbstractClientBuilder<T, O> {
    }
}
