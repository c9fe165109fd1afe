package unnamed;

import android.util.Log;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanCompareActivity;

public class LoanCompareAdListener implements InterstitialAd2.Listener {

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

		// A new ad and listener replace the old ones on every close, show is called on the new
		// one, and the activity finishes immediately after.
		activity.adManager = new InterstitialAd2();
		((InterstitialAd2) activity.adManager).listener = new LoanCompareAdListener(activity);

		((InterstitialAd2) activity.adManager).show(activity);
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
