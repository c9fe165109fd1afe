package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** A message with an OK button that dismisses it; callers show {@link #dialog}. */
public class MessageDialog {
    public final AlertDialog dialog;

    public MessageDialog(Activity activity, String message) {
        // A null listener still dismisses the dialog when OK is tapped.
        dialog = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).create();
    }
}
