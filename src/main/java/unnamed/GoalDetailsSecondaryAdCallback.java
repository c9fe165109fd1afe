package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.GoalDetailsActivity;

/** Hears the goal details' mediation interstitial. */
public class GoalDetailsSecondaryAdCallback extends AdCloseListener {
    public GoalDetailsSecondaryAdCallback(GoalDetailsActivity activity) {
        super(activity);
    }
}
