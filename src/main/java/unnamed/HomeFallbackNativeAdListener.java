package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** The same slot for the mediation setting's native ad. */
public class HomeFallbackNativeAdListener extends HomeNativeAdListener {
    public HomeFallbackNativeAdListener(FirstActivity activity) {
        super(activity);
    }
}
