package unnamed;

import android.util.Log;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPCalculatorActivity;

public class CalculatorAdListener implements InterstitialAd2.AdListener {
    public final SIPCalculatorActivity activity;

    public CalculatorAdListener(SIPCalculatorActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onAdFailedToLoad() {

        Log.e("TAG", "Interstitial ad Failed.");
    }

    @Override
    public void onAdClosed() {

        Log.e("TAG", "Interstitial ad Close.");

        SIPCalculatorActivity activity = this.activity;

        // Each close installs a fresh holder with its own listener, so the next close repeats this
        // cycle; the activity is finished right after show is called.
        InterstitialAd2 gruntAdHolder = new InterstitialAd2();
        activity.adHolder = gruntAdHolder;

        gruntAdHolder.listener = new CalculatorAdListener(activity);
        gruntAdHolder.show(activity);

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
