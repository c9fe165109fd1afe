package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SWPActivity;

/** Hears the SWP calculator's primary interstitial. */
public class SwpInterstitialListener extends AdCloseListener {
    public SwpInterstitialListener(SWPActivity activity) {
        super(activity);
    }
}
