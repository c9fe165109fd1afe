package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SWPActivity;

/** Hears the SWP calculator's mediation interstitial. */
public class SwpSecondaryAdListener extends AdCloseListener {
    public SwpSecondaryAdListener(SWPActivity activity) {
        super(activity);
    }
}
