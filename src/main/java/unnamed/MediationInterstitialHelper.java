package unnamed;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

/**
 * The mediation (Facebook) interstitial: callers load it, check it and call {@link #show()}.
 * Its listener is the primary interstitial's {@link InterstitialAdHelper.Listener}.
 */
public class MediationInterstitialHelper {

    public InterstitialAd interstitialAd;
    public InterstitialAdHelper.Listener listener;

    public void load(Activity activity) {
        // Each load makes a new ad object, replacing the one before it.
        interstitialAd = new InterstitialAd(activity, ConfigHelper.getString("facebook_interstitial", ""));
        interstitialAd.loadAd();
    }

    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    public void show() {
        interstitialAd.show();
        // The listener hears "opened" right after show; this helper never reports loaded, failed
        // or closed.
        if (listener != null) listener.onAdOpened();
    }
}
