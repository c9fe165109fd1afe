package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanCompareActivity;

/** The loan compare screen's interstitial listener (Google setting). */
public class CompareInterstitialListener extends LoanCompareAdListener {
    public CompareInterstitialListener(LoanCompareActivity activity) {
        super(activity);
    }
}
