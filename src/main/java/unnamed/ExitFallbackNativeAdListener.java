package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** The same slot for the mediation setting's native ad. */
public class ExitFallbackNativeAdListener extends ExitNativeAdListener {
    public ExitFallbackNativeAdListener(FirstActivity activity) {
        super(activity);
    }
}
