package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.STPActivity;

/** Hears the STP calculator's mediation interstitial. */
public class STPMediationAdListener extends AdCloseListener {
    public STPMediationAdListener(STPActivity activity) {
        super(activity);
    }
}
