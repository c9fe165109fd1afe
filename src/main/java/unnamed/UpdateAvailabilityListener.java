/*
 * Success handler for the Play Core update-info request. It starts the flexible update flow only
 * when an update is available and a flexible update is allowed. The activity is the result
 * receiver and its updateRequestCode is the request code.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** At start: when the store has an update, starts its flexible download. */
public final class UpdateAvailabilityListener implements OnSuccessListener<AppUpdateInfo> {
    public final FirstActivity activity;

    public UpdateAvailabilityListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The flow's outcome comes back to the activity's onActivityResult under
                // updateRequestCode. A SendIntentException is only printed, so startup carries on
                // without the update.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, activity.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
