package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** The home screen's ad slot: the ad takes the header image's place while it is shown. */
public class HomeNativeAdListener implements NativeAdHelper.AdListener {
    public final FirstActivity activity;

    public HomeNativeAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The header is hidden before the ad is shown, so the two never share the slot.
        activity.headerImage.setVisibility(View.GONE);
        activity.scrollContainer2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDismissed() {
        // Dismissal runs in reverse order: the header comes back only once the ad is gone.
        activity.scrollContainer2.setVisibility(View.GONE);
        activity.headerImage.setVisibility(View.VISIBLE);
    }
}
