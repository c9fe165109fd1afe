package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPCalculatorActivity;

/** Hears the SIP calculator's mediation interstitial. */
public class CalculatorAlternateInterstitialListener extends AdCloseListener {
    public CalculatorAlternateInterstitialListener(SIPCalculatorActivity activity) {
        super(activity);
    }
}
