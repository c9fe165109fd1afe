// Stand-in declaration for play-services-basement's ObjectWrapper (served, but its constructor is private): only the members the copies call.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    /**
     * Keeps nothing, unlike the library's wrapper, which holds the object.
     */
    public ObjectWrapper(T wrapped) {
    }
}
