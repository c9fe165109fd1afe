package unnamed;

import android.app.Activity;

/**
 * The primary interstitial that a close listener puts on the screen in place of the closed one
 * and call {@link #show(Activity)}, which shows it once loaded and else starts loading it.
 */
public class NextInterstitialAd extends InterstitialAdHelper {

    public interface Listener extends InterstitialAdHelper.Listener {
    }

    /** A listener whose failure callback is named onAdFailedToLoad. */
    public interface AdListener extends InterstitialAdHelper.Listener {
        void onAdFailedToLoad();

        @Override
        default void onAdFailed() {
            onAdFailedToLoad();
        }
    }

    public void show(Activity activity) {
        showOrLoad(activity);
    }
}
