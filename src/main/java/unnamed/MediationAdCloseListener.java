package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.RetirementDetailsActivity;

/** Hears the retirement details' mediation interstitial. */
public class MediationAdCloseListener extends AdCloseListener {
    public MediationAdCloseListener(RetirementDetailsActivity activity) {
        super(activity);
    }
}
