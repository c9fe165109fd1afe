package unnamed;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** A message the portal shows after a form is sent (error or success): shown as a toast. */
public class PortalMessageCallback implements ValueCallback<String> {
    public final UANLoginActivity activity;

    public PortalMessageCallback(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        // A script result arrives as JSON text: "null" and "\"\"" mean no message, and then the
        // progress dialog stays up.
        if (value != null && !value.equals("null") && !TextUtils.isEmpty(value) && !value.equals("\"\"")) {
            activity.progressDialog.dismiss();
            // Removes every double quote and turns each escaped \n pair into a space.
            Toast.makeText(activity, value.replaceAll("\"", "").replace("\\n", " "), Toast.LENGTH_LONG).show();
        }
    }
}
