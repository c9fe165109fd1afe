package unnamed;

import android.app.Activity;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;

/** The screen's closing ad: when it is closed, the screen finishes. */
public class AdCloseListener implements InterstitialAdHelper.Listener {
    public final Activity activity;

    public AdCloseListener(CustomWebBrowser customWebBrowser) {
        this.activity = customWebBrowser;
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
