// Stand-in for Google Play services Tasks (not served by the registries here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
