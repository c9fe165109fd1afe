package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** The exit dialog's ad slot: the ad takes the header image's place while it is shown. */
public class ExitNativeAdListener implements NativeAdHelper.AdListener {
    public final FirstActivity activity;

    public ExitNativeAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    /**
     * Both handlers swap the same two views, so only one of header image and ad shows at a time.
     */
    @Override
    public void onAdLoaded() {
        activity.shareHeaderImage.setVisibility(View.GONE);
        activity.shareContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDismissed() {
        activity.shareContainer.setVisibility(View.GONE);
        activity.shareHeaderImage.setVisibility(View.VISIBLE);
    }
}
