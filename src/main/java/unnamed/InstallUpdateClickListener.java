/*
 * Click handler that finishes an in-app update by asking the activity's update manager to install
 * the update that was downloaded.
 */
package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** The update snackbar's "Install": installs the downloaded update. */
public final class InstallUpdateClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public InstallUpdateClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Does its work only once the update has fully downloaded.
        activity.appUpdateManager.completeUpdate();
    }
}
