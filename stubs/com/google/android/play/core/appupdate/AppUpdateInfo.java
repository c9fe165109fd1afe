// Stand-in for Play in-app updates (play-core, not served by the registries here).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /**
     * Gives true for every type in this stub; Play Core answers by the update on offer, so no type
     * is allowed when none is available.
     */
    public boolean isUpdateTypeAllowed(int type) {
        return true;
    }
}
