/*
 * Click handler for the first screen's EPF guide button: it logs an analytics event, records two
 * pending values on the activity, then starts the service button's bounce animation.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

public class EpfGuideClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public EpfGuideClickListener(FirstActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        Bundle epfGuideBundle = HtmlBuilder.bundleOf("item_name", "EPFGuide");
        activity.analytics.logEvent("Fs_EPFGuide", epfGuideBundle);
        // Both values are stored before the animation starts, so they are already set whenever the
        // activity acts on them.
        activity.pendingTarget = 1;
        activity.pendingAction = 2;
        activity.serviceButton.startAnimation(activity.bounceAnimation);
    }
}
