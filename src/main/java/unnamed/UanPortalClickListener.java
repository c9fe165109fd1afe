/*
 * Click handler that closes the owner's OTP dialog, loads the member portal page in the web view,
 * sets its listeners and disables mixed content.
 */
package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.DangerAlertCallback;

public class UanPortalClickListener implements View.OnClickListener {
    public UanPortalClickListener(final DangerAlertCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onClick(final View view) {
        this.owner.uan.otpDialog.dismiss();
        this.owner.uan.webView.loadUrl("https://unifiedportal-mem.epfindia.gov.in/memberinterface/");
        // The same uan object is passed for both listener arguments, and this call comes after
        // loadUrl.
        this.owner.uan.webView.setListener(this.owner.uan, this.owner.uan);
        this.owner.uan.webView.setMixedContentAllowed(false);
    }

    public final DangerAlertCallback owner;
}
