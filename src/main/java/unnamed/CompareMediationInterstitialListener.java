package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanCompareActivity;

/** The loan compare screen's interstitial listener (mediation setting). */
public class CompareMediationInterstitialListener extends LoanCompareAdListener {
    public CompareMediationInterstitialListener(LoanCompareActivity activity) {
        super(activity);
    }
}
