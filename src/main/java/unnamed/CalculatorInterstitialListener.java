package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPCalculatorActivity;

/** Hears the SIP calculator's primary interstitial. */
public class CalculatorInterstitialListener extends CalculatorAdListener {
    public CalculatorInterstitialListener(SIPCalculatorActivity activity) {
        super(activity);
    }
}
