/*
 * Handles the OTP submit button: it checks the field, writes the OTP into the web page's pin
 * element, clicks the page's submit button by script and shows a progress dialog.
 */
package unnamed;

import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.DangerAlertCallback;

import im.delight.android.webview.AdvancedWebView;

public class OtpSubmitClickListener implements View.OnClickListener {

    public final DangerAlertCallback holder;

    public OtpSubmitClickListener(DangerAlertCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With an empty field only a toast is shown; the dialog stays open and no script runs.
        if (HtmlBuilder.isEmpty(holder.uan.otpField)) {
            Toast.makeText(holder.uan, "Enter OTP", Toast.LENGTH_SHORT).show();

        } else {

            holder.uan.otpDialog.dismiss();
            AdvancedWebView webView = holder.uan.webView;
            // evaluateFieldValue receives this script prefix, the OTP field, the closing "';" and
            // the web view, so the pin is filled before the click script below.
            StringBuilder builder = HtmlBuilder.builderOf("javascript:document.getElementById(\"pin\").value='");
            HtmlBuilder.evaluateFieldValue(holder.uan.otpField, builder, "';", webView, null);
            // The field is cleared only in this callback, once the click script has been
            // evaluated.
            holder.uan.webView.evaluateJavascript("javascript:document.getElementById(\"submitButton\").click();", new ValueCallback() {
                @Override
                public void onReceiveValue(Object o) {
                    holder.uan.otpField.getText().clear();

                }
            });
            // A missing dialog is created first so show() has something to display.
            if (holder.uan != null && holder.uan.progressDialog != null)
                holder.uan.progressDialog.show();
            else {
                holder.uan.createProgressDialog();
                holder.uan.progressDialog.show();
            }
            HtmlBuilder.builderOf("").append(holder.uan.userId);

        }
    }
}
