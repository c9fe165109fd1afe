/*
 * Another native ad listener for the loan screen whose callbacks are empty, so loading or
 * dismissing changes nothing.
 */
package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanMainActivity;

public class LoanMainNativeAdListener implements NativeAdHelper.AdListener {
    public LoanMainNativeAdListener(LoanMainActivity loanMainActivity) {
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdLoaded() {

    }
}
