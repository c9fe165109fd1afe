package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** A portal message read after a form is sent; shown as {@link ContactErrorCallback} shows it. */
public class KycSuccessCallback extends ContactErrorCallback {
    public KycSuccessCallback(UANLoginActivity activity) {
        super(activity);
    }
}
