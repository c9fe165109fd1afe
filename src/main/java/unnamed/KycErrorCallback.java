package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** A portal message read after a form is sent; shown as {@link ContactErrorCallback} shows it. */
public class KycErrorCallback extends ContactErrorCallback {
    public KycErrorCallback(UANLoginActivity activity) {
        super(activity);
    }
}
