/*
 * Ad listener that keeps no reference to the given activity and does nothing when an ad is
 * dismissed or loaded.
 */
package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPMainActivity;

public class AdLoadListener implements NativeAdHelper.AdListener {
    public AdLoadListener(SIPMainActivity sipMainActivity) {
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdLoaded() {

    }
}
