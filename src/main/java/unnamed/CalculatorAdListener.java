/*
 * Interstitial ad callbacks for the SIP calculator screen that only log, except on close, where a
 * new ad is set up and the screen finishes.
 */
package unnamed;

import android.util.Log;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPCalculatorActivity;

public class CalculatorAdListener implements InterstitialAdHelper.Listener {
    public final SIPCalculatorActivity activity;

    public CalculatorAdListener(SIPCalculatorActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onAdFailed() {

        Log.e("TAG", "Interstitial ad Failed.");
    }

    /**
     * The new listener is attached before showOrLoad so the next ad's callbacks are handled, and
     * the activity's adHolder is replaced before finish() ends the screen.
     */
    @Override
    public void onAdClosed() {

        Log.e("TAG", "Interstitial ad Close.");

        NextInterstitialAd nextAd = new NextInterstitialAd();
        activity.adHolder = nextAd;

        nextAd.listener = new CalculatorAdListener(activity);
        nextAd.showOrLoad(activity);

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
