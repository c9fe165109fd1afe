/*
 * Handles the app-update info delivered for FirstActivity. It restarts a flexible update flow when
 * one is already in progress, and it shows the activity's snackbar once an update has been
 * downloaded. The two checks are independent, so one info object can trigger both.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

import java.util.Objects;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    public final FirstActivity activity;

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Objects.requireNonNull(activity);
        // A failed update flow is only printed, and the install-status check still runs afterward.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // The activity's updateRequestCode tags the flow so its result can be matched when
                // control returns to the activity.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, activity.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }

    public AppUpdateSuccessListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }
}
