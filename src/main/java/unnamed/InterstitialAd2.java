package unnamed;

import android.app.Activity;

/**
 * The primary interstitial as its close listeners name it: they put a fresh one on the screen
 * and call {@link #show(Activity)}, which shows it once loaded and else starts loading it.
 */
public class InterstitialAd2 extends InterstitialAdHelper {

    public interface Listener extends InterstitialAdHelper.Listener {
    }

    public void show(Activity activity) {
        showOrLoad(activity);
    }
}
