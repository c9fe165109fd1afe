/*
 * Volley success listener: uses the dialog activity as the toast's context, and ignores the
 * response body before finishing that activity.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.github.evtevia.Notification.UI.Dailoge_Text;

/** The field was stored: says so and closes the dialog. */
public class ResponseListener implements Response.Listener<String> {
    public final Dailoge_Text dialog;

    public ResponseListener(Dailoge_Text dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        Toast.makeText(dialog, "Saved", Toast.LENGTH_SHORT).show();
        dialog.finish();
    }
}
