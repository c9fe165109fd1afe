package unnamed;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

import java.util.Objects;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    public final FirstActivity activity;

    @Override
    public final void onSuccess(Object obj) {
        FirstActivity firstActivity = this.activity;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Objects.requireNonNull(firstActivity);
        // The codes 3 and 11 are compared as raw values. A failed update flow is only printed, and
        // the install-status check still runs afterward.
        if (appUpdateInfo.updateAvailability() == 3) {
            try {
                firstActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, firstActivity, firstActivity.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        if (appUpdateInfo.installStatus() == 11) {
            firstActivity.showUpdateSnackbar();
        }
    }

    public AppUpdateSuccessListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }
}
