package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanCalculatorActivity;

/** The loan calculator's interstitial listener: logs its events, and its close ends the screen. */
public class GoogleInterstitialListener extends AdCloseListener {
    public GoogleInterstitialListener(LoanCalculatorActivity activity) {
        super(activity);
    }
}
