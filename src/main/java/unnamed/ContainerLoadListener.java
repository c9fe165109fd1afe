package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.WhatsApp_Contact_Activity;

/** Once the native ad is in its container, the loading text goes. */
public class ContainerLoadListener implements NativeAdHelper.AdListener {
    public final WhatsApp_Contact_Activity activity;

    public ContainerLoadListener(WhatsApp_Contact_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdLoaded() {
        activity.loadText.setVisibility(View.GONE);
    }
}
