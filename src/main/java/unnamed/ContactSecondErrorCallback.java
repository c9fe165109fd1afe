package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** A portal message read after a form is sent; shown as {@link ContactErrorCallback} shows it. */
public class ContactSecondErrorCallback extends ContactErrorCallback {
    public ContactSecondErrorCallback(UANLoginActivity activity) {
        super(activity);
    }
}
