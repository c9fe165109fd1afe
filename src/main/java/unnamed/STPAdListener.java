package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.STPActivity;

/** Hears the STP calculator's primary interstitial. */
public class STPAdListener extends AdCloseListener {
    public STPAdListener(STPActivity activity) {
        super(activity);
    }
}
