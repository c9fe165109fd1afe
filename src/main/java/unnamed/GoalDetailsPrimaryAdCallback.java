package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.GoalDetailsActivity;

/** Hears the goal details' primary interstitial. */
public class GoalDetailsPrimaryAdCallback extends AdCloseListener {
    public GoalDetailsPrimaryAdCallback(GoalDetailsActivity activity) {
        super(activity);
    }
}
