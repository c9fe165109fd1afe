package unnamed;

import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ActivateUAN;

import im.delight.android.webview.AdvancedWebView;

public class OtpSubmitClickListener implements View.OnClickListener {

    public final ActivateUAN.DangerAlertCallback holder;

    public OtpSubmitClickListener(ActivateUAN.DangerAlertCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // An empty OTP only shows a toast; the dialog stays open and nothing reaches the page.
        if (MathUtils.isEmpty(holder.activity.otpField)) {
            Toast.makeText(holder.activity, "Enter OTP", Toast.LENGTH_SHORT).show();

        } else {

            holder.activity.otpDialog.dismiss();
            AdvancedWebView webView = holder.activity.webView;
            // The OTP is written into the page's pin field before the submit click is run.
            StringBuilder builder = MathUtils.startBuilder("javascript:document.getElementById(\"pin\").value=");
            MathUtils.appendPinValue(holder.activity.otpField, builder, ";", webView, null);
            // The OTP field is cleared only after the page has evaluated the submit script.
            holder.activity.webView.evaluateJavascript("javascript:document.getElementById(\"submitButton\").click();", new ValueCallback() {
                @Override
                public void onReceiveValue(Object o) {
                    String str = (String) o;
                    holder.activity.otpField.getText().clear();

                }
            });
            if (holder.activity != null && holder.activity.progressDialog != null)
                holder.activity.progressDialog.show();
            else {
                // Creates the progress dialog the first time it is needed.
                holder.activity.createProgressDialog();
                holder.activity.progressDialog.show();
            }
            MathUtils.startBuilder("").append(holder.activity.userId);

        }
    }
}
