package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Hears a screen's interstitial: it logs each event, and when the ad shown on leaving the screen
 * is closed, the screen finishes.
 */
public class AdCloseListener implements InterstitialAdHelper.Listener {
    public final Activity activity;

    public AdCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
        // A failed ad does not finish the screen. Only a closed one does.
        Log.e("TAG", "Interstitial ad Failed.");
    }

    @Override
    public void onAdClosed() {
        Log.e("TAG", "Interstitial ad Close.");
        // Closing the ad is what ends the screen, so the screen stays open while the ad shows.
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
