// Stand-in declaration for play-services-tasks (served, but the copies call renamed members): only the members the copies call.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
