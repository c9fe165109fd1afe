package unnamed;

import android.content.DialogInterface;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.DangerAlertCallback;

/** OK on "UAN is already activated": nothing is left to do here, the screen closes. */
public class AlreadyActivatedOkListener implements DialogInterface.OnClickListener {
    public final DangerAlertCallback callback;

    public AlreadyActivatedOkListener(DangerAlertCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first, then the screen the callback holds is finished.
        dialog.dismiss();
        callback.uan.finish();
    }
}
