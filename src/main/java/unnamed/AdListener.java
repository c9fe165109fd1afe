package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.exit.RecomendedAppsDialog;

/** The exit screen's native ad: shown in place of its "loading" text once it is there. */
public class AdListener implements NativeAdHelper.AdListener {
    public final RecomendedAppsDialog activity;

    public AdListener(RecomendedAppsDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The loading text is hidden and the ad shown together. A dismissal hides only the ad, so
        // the text stays gone.
        activity.loadText.setVisibility(View.GONE);
        activity.scrollContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDismissed() {
        activity.scrollContainer.setVisibility(View.GONE);
    }
}
