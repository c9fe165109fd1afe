package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.exit.RecomendedAppsDialog;

/** "No" on the exit screen: stays in the app, back on the screen under it. */
public class NoClickListener implements View.OnClickListener {
    public final RecomendedAppsDialog activity;

    public NoClickListener(RecomendedAppsDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This closes only the exit screen; the app stays on the screen below it.
        activity.finish();
    }
}
