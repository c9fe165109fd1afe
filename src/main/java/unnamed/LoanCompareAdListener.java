/*
 * Reacts to interstitial ad events for LoanCompareActivity, logging each one under the tag "TAG".
 */
package unnamed;

import android.util.Log;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanCompareActivity;

public class LoanCompareAdListener implements InterstitialAdHelper.Listener {

	public final LoanCompareActivity activity;

	public LoanCompareAdListener(LoanCompareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailed() {
		Log.e("TAG", "Interstitial ad Failed.");
	}

	@Override
	public void onAdClosed() {
		Log.e("TAG", "Interstitial ad Close.");

		activity.adManager = new NextInterstitialAd();
		((NextInterstitialAd) activity.adManager).listener = new LoanCompareAdListener(activity);

		((NextInterstitialAd) activity.adManager).showOrLoad(activity);
		activity.finish();

	}

	@Override
	public void onAdLoaded() {
		Log.e("TAG", "Interstitial ad Loaded.");

	}

	@Override
	public void onAdOpened() {
		Log.e("TAG", "Interstitial ad Open.");

	}

}
