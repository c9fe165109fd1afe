package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPMainActivity;

/** Hears the SIP tools list's native ad of the mediation setting. */
public class SipMainAlternateNativeAdListener extends AdLoadListener {
    public SipMainAlternateNativeAdListener(SIPMainActivity activity) {
        super(activity);
    }
}
