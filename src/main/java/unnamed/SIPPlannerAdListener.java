package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPPlannerActivity;

/** Hears the SIP planner's primary interstitial. */
public class SIPPlannerAdListener extends AdCloseListener {
    public SIPPlannerAdListener(SIPPlannerActivity activity) {
        super(activity);
    }
}
