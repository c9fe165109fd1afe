package unnamed;

import android.app.Activity;

/**
 * The Google interstitial as the close listeners renew it: {@link #show} shows a loaded ad, or
 * else starts loading the next one.
 */
public class InterstitialAd2 extends InterstitialAdHelper {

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
