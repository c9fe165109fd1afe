package unnamed;

import android.content.DialogInterface;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** OK on the portal's success message: closes the dialog and goes back to the services menu. */
public class PortalSuccessOk implements DialogInterface.OnClickListener {
    public final UANLoginActivity activity;

    public PortalSuccessOk(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Dismissed first, then back, which leaves the finished section.
        activity.onBackPressed();
    }
}
