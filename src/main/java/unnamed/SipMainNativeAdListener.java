package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPMainActivity;

/** Hears the SIP tools list's native ad. */
public class SipMainNativeAdListener extends AdLoadListener {
    public SipMainNativeAdListener(SIPMainActivity activity) {
        super(activity);
    }
}
