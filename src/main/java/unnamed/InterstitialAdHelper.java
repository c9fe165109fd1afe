/*
 * Loads a Google Mobile Ads interstitial with the unit id from the config and keeps it in
 * interstitialAd until it is shown and dismissed. Load, failure, show and dismiss events go to an
 * optional listener. A loaded ad is used only once: dismissing it clears the field, so isLoaded
 * turns false and showOrLoad then starts a fresh load instead of showing.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The primary (Google) interstitial: callers load it, check it, and show {@link #interstitialAd}
 * themselves; the listener hears when it loads, fails, opens and closes.
 */
public class InterstitialAdHelper {

    public interface Listener {
        void onAdFailed();

        void onAdClosed();

        void onAdLoaded();

        void onAdOpened();
    }

    public InterstitialAd interstitialAd;
    public Listener listener;

    public void load(Activity activity) {
        // The unit id comes from ConfigHelper with an empty default; loading is asynchronous, so
        // interstitialAd keeps its old value until one of the callbacks below runs.
        InterstitialAd.load(activity, ConfigHelper.getString("admob_interstitial", ""), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Cleared before the listener hears of it, so a listener that
                                // calls showOrLoad from onAdClosed starts a new load rather than
                                // showing the spent ad.
                                interstitialAd = null;
                                if (listener != null) listener.onAdClosed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                if (listener != null) listener.onAdOpened();
                            }
                        });
                        if (listener != null) listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(String error) {
                        interstitialAd = null;
                        if (listener != null) listener.onAdFailed();
                    }
                });
    }

    public boolean isLoaded() {
        return interstitialAd != null;
    }

    /** Shows the ad when it is loaded, else starts loading one. */
    public void showOrLoad(Activity activity) {
        if (isLoaded()) {
            interstitialAd.show(activity);
        } else {
            load(activity);
        }
    }
}
