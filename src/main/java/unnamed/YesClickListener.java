package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.exit.RecomendedAppsDialog;

/** "Yes" on the exit screen: leaves the app (this screen and the home screen under it). */
public class YesClickListener implements View.OnClickListener {
    public final RecomendedAppsDialog activity;

    public YesClickListener(RecomendedAppsDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes this screen and every activity below it in the task that shares its affinity.
        activity.finishAffinity();
    }
}
