/*
 * Receives the alert-danger text that ActivateUAN reads from the portal and acts on the activity
 * through its public fields. A real value is shown in an alert. The portal's already-activated
 * message is swapped for a localized text, and any other message is shown without quotes or the
 * "ORA-20001:" prefix. When there is no alert and the web view is on the activateUan page, the OTP
 * stage begins. The callback ticks agree, enables the pin input, reads optIdDiv through
 * OtpInfoCallback, shows the OTP dialog, clears the saved form values and wires the dialog's
 * verify and cancel views.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.ValueCallback;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.AlreadyActivatedOkListener;
import unnamed.UanPortalClickListener;
import unnamed.ErrorOkListener;
import unnamed.HtmlBuilder;
import unnamed.OtpInfoCallback;
import unnamed.UanPreference;
import unnamed.OtpSubmitClickListener;

public class DangerAlertCallback implements ValueCallback {

    /**
     * The dialog listeners receive this callback rather than the activity, and they reach the
     * activity through this field.
     */
    public final ActivateUAN uan;

    public DangerAlertCallback(ActivateUAN uan) {
        this.uan = uan;
    }

    @Override
    public void onReceiveValue(Object value) {
        String highlightStatus = (String) value;
        // evaluateJavascript delivers the text "null" when the alert element is absent and the
        // script fails, so that text counts as no alert.
        if (highlightStatus != null && !highlightStatus.equals("null")) {
            if (uan.progressDialog != null) {

                uan.progressDialog.dismiss();


            }
            // The quotes from the JSON string literal are removed before the substring match.
            if (highlightStatus.replaceAll("\"", "").contains("UAN is already activated.")) {
                try {
                    new AlertDialog.Builder(uan).setTitle("" + uan.getResources().getString(R.string.alertstring))
                            .setMessage("" + uan.getResources().getString(R.string.uan_alreadyactivated))
                            .setCancelable(false)
                            .setPositiveButton("" + uan.getResources().getString(R.string.ok),
                                    new AlreadyActivatedOkListener(this))
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                HtmlBuilder.builderOf("").append(uan.userId);
                try {
                    new AlertDialog.Builder(uan).setTitle("" + uan.getResources().getString(R.string.alertstring))
                            .setMessage("" + highlightStatus.replaceAll("\"", "").replaceAll("ORA-20001:", "")).setCancelable(false)
                            .setPositiveButton("" + uan.getResources().getString(R.string.ok),
                                    new ErrorOkListener(this))
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (uan.webView.getUrl() != null && uan.webView.getUrl().equals("https://unifiedportal-mem.epfindia.gov.in/memberinterface/no-auth/uanActivation/activateUan")) {
            if (uan.progressDialog != null) {

                uan.progressDialog.dismiss();


            }
            uan.webView.evaluateJavascript("javascript:document.getElementById(\"agree\").checked = true;", null);
            uan.webView.evaluateJavascript("javascript:document.getElementById(\"pin\").disabled = false;", null);
            uan.webView.evaluateJavascript("javascript:document.getElementById(\"optIdDiv\").innerHTML", new OtpInfoCallback(this));
            uan.otpDialog.show();
            SharedPreferences sharedPreferences = uan.getSharedPreferences(UanPreference.ACTIVATE_UAN.toString(), Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Saved form values are cleared once the OTP stage is reached, so the next visit
                // starts with empty fields.
                editor.clear();
                editor.commit();
            }
            // The verify and cancel views live in the OTP dialog's layout, and their listeners are
            // set again each time this stage is reached.
            uan.verifyView.setOnClickListener(new OtpSubmitClickListener(this));
            uan.cancelView.setOnClickListener(new UanPortalClickListener(this));
        }
    }
}
