package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** A portal message read after a form is sent; shown as {@link ContactErrorCallback} shows it. */
public class PasswordMessageCallback extends ContactErrorCallback {
    public PasswordMessageCallback(UANLoginActivity activity) {
        super(activity);
    }
}
