package unnamed;

import android.content.DialogInterface;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.DangerAlertCallback;

/** OK on the portal's activation error: the page has a new captcha, so the old text is cleared. */
public class ErrorOkListener implements DialogInterface.OnClickListener {
    public final DangerAlertCallback callback;

    public ErrorOkListener(DangerAlertCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared before dismissing so the next attempt starts with an empty captcha field for the
        // new image.
        callback.uan.captchaField.getText().clear();
        dialog.dismiss();
    }
}
