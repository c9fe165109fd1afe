package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** OK on a portal error: closes the dialog, as {@link ContactErrorDialogOk} does. */
public class OtpErrorOk extends ContactErrorDialogOk {
    public OtpErrorOk(UANLoginActivity activity) {
        super(activity);
    }
}
