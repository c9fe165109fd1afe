package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** OK on "password changed": back to the services menu, as {@link OtpSuccessOk} does. */
public class PasswordSuccessOk extends OtpSuccessOk {
    public PasswordSuccessOk(UANLoginActivity activity) {
        super(activity);
    }
}
