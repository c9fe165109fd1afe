package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** Cancel in the contact details' OTP dialog: closes the dialog and forgets the OTP typed. */
public class CancelOtpClickListener implements View.OnClickListener {
    public final UANLoginActivity activity;

    public CancelOtpClickListener(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cleared before dismissing, so the dialog opens empty the next time it is shown.
        activity.otpField.getText().clear();
        activity.otpDialog.dismiss();
    }
}
