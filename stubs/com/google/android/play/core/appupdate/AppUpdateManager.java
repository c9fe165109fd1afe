// Stand-in for Play in-app updates (play-core, not served by the registries here).
// The store answers "no update available". Only a test's own call (downloadUpdate) reports an
// update downloaded, as the store would after a flexible flow; completeUpdate then installs it.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    public int installStatus = InstallStatus.UNKNOWN;
    public int flowsStarted;

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, installStatus));
    }

    /**
     * Only counts the call in this stub; Play Core opens the store's update screen for the
     * activity.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        flowsStarted++;
        return true;
    }

    public Task<Void> completeUpdate() {
        if (installStatus == InstallStatus.DOWNLOADED) {
            report(InstallStatus.INSTALLED);
        }
        return new Task<>(null);
    }

    /** Test hook: the update has downloaded. */
    public void downloadUpdate() {
        report(InstallStatus.DOWNLOADED);
    }

    private void report(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(status));
        }
    }
}
