// Stand-in for Play in-app updates (play-core, not served by the registries here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
