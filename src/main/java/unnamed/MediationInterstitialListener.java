package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanCalculatorActivity;

/** The loan calculator's listener for the mediation interstitial. */
public class MediationInterstitialListener extends GoogleInterstitialListener {
    public MediationInterstitialListener(LoanCalculatorActivity activity) {
        super(activity);
    }
}
