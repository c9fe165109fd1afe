package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPPlannerActivity;

/** Hears the SIP planner's mediation interstitial. */
public class SIPPlannerMediationAdListener extends AdCloseListener {
    public SIPPlannerMediationAdListener(SIPPlannerActivity activity) {
        super(activity);
    }
}
