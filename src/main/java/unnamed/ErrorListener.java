package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.evtevia.Notification.UI.Dailoge_Text;

/** The field could not be sent: says so and leaves the dialog open to try again. */
public class ErrorListener implements Response.ErrorListener {
    public final Dailoge_Text dialog;

    public ErrorListener(Dailoge_Text dialog) {
        this.dialog = dialog;
    }

    /**
     * The error itself is dropped and nothing retries; the user sends again from the dialog still
     * open.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(dialog, "Could not save, please try again", Toast.LENGTH_SHORT).show();
    }
}
