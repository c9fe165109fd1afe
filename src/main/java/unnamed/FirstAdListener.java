package unnamed;

import android.util.Log;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.InvestmentDetailsActivity;

/** The investment details screen's interstitial's listener: logs its events, and its close ends the screen. */
public class FirstAdListener implements InterstitialAdHelper.Listener {

    public final InvestmentDetailsActivity activity;

    public FirstAdListener(InvestmentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
        Log.e("TAG", "Interstitial ad Failed.");
    }

    @Override
    public void onAdClosed() {
        Log.e("TAG", "Interstitial ad Close.");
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
