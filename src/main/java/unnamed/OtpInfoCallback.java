/*
 * Decodes the JSON value that a page script returns and toasts the string as plain text with its
 * HTML tags removed, using the callback's uan as the context.
 */
package unnamed;

import android.text.Html;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.DangerAlertCallback;

import org.json.JSONException;
import org.json.JSONTokener;

/** The portal's note of where the OTP was sent: shown to the user. */
public class OtpInfoCallback implements ValueCallback<String> {
    public final DangerAlertCallback callback;

    public OtpInfoCallback(DangerAlertCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(String value) {
        try {
            // evaluateJavascript returns JSON, so a string arrives quoted and escaped; JSONTokener
            // turns it back into a Java String, while a script null becomes JSONObject.NULL and is
            // skipped.
            Object html = value == null ? null : new JSONTokener(value).nextValue();
            if (html instanceof String && !((String) html).isEmpty()) {
                Toast.makeText(callback.uan, Html.fromHtml((String) html).toString().trim(), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
