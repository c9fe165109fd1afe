package unnamed;

import android.app.Activity;

/**
 * The primary interstitial as its close listeners name it: they put a fresh one on the screen
 * and call {@link #show(Activity)}, which shows it once loaded and else starts loading it.
 */
public class InterstitialAd2 extends InterstitialAdHelper {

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
