/*
 * Shows a titled message dialog with an OK button.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** A plain message dialog with an OK button. */
public class AlertDialogHelper {
    public final Context context;

    public AlertDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * OK has no listener, so it only dismisses; cancelable decides whether back or a tap outside
     * also dismisses the dialog.
     */
    public void showDialog(String title, String message, boolean cancelable) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
