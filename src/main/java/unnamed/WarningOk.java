package unnamed;

import android.content.DialogInterface;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** OK on the portal's login warning: the page shows a new captcha, so the old text is cleared. */
public class WarningOk implements DialogInterface.OnClickListener {
    public final UANLoginActivity activity;

    public WarningOk(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared before dismissing, so the old answer is never sent with the new captcha.
        activity.captchaField.getText().clear();
        dialog.dismiss();
    }
}
