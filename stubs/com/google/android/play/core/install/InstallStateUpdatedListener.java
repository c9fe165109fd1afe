// Stand-in for Play in-app updates (play-core, not served by the registries here).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
