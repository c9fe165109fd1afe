/*
 * Keeps a Unity interstitial for one placement ready and shows it. UnityInitListener loads the ad
 * once Unity reports that it has started, and unityAdLoaded tracks whether an ad is loaded. showAd
 * uses the ad up and calls onCloseListener whether the ad finishes or fails to show.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The in-app browser's Unity interstitial: once Unity has started it loads the ad; showing
 * it tells {@link #onCloseListener} when the ad is over.
 */
public class AdHelper {

    public static final String UNITY_PLACEMENT = "Interstitial_Android";
    public InterstitialAdHelper.Listener onCloseListener;
    /**
     * Set by the load callbacks and cleared by showAd; isAdReady reports it.
     */
    public boolean unityAdLoaded;

    public class UnityInitListener implements IUnityAdsInitializationListener {
        @Override
        public void onInitializationComplete() {
            UnityAds.load(UNITY_PLACEMENT, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    unityAdLoaded = true;
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    unityAdLoaded = false;
                }
            });
        }

        /**
         * A failed start loads nothing, so isAdReady stays false.
         */
        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        }
    }

    public boolean isAdReady() {
        return unityAdLoaded;
    }

    public void showAd(Activity activity) {
        // Cleared before showing, and nothing here loads another ad afterwards, so isAdReady is
        // false after one show.
        unityAdLoaded = false;
        UnityAds.show(activity, UNITY_PLACEMENT, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // onCloseListener must be set before showAd; a failure closes the same way as a
                // finished ad, so the caller goes on in either case.
                onCloseListener.onAdClosed();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                onCloseListener.onAdClosed();
            }
        });
    }
}
