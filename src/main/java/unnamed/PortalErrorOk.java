package unnamed;

import android.content.DialogInterface;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** OK on a portal error in a section: closes the dialog, the section stays for a new try. */
public class PortalErrorOk implements DialogInterface.OnClickListener {
    public final UANLoginActivity activity;

    public PortalErrorOk(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog closes and nothing is reset, so the user can send the section's form
        // again.
        dialog.dismiss();
    }
}
