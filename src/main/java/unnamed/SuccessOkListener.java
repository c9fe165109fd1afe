package unnamed;

import android.content.DialogInterface;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ActivateUAN;

/** OK on the activation's success message: the job is done, the screen closes. */
public class SuccessOkListener implements DialogInterface.OnClickListener {
    public final ActivateUAN activity;

    public SuccessOkListener(ActivateUAN activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Dismissed first, then the activation screen closes, as nothing is left to do on it.
        activity.finish();
    }
}
