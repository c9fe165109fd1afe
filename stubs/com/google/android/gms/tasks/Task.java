// Stand-in declaration for play-services-tasks (served, but the copies call renamed members): only the members the copies call.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract Exception getException();

    public abstract boolean isCanceled();
}
