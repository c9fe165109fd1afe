package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** The UAN screen's interstitial shows when the user leaves; closing it finishes the screen. */
public class InterstitialCallback implements InterstitialAdHelper.Listener {
    public final UANLoginActivity activity;

    public InterstitialCallback(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClosed() {
        // The screen stays open while the ad is up and finishes only when it closes. A failed ad
        // does not finish it.
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
