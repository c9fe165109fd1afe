/*
 * Resets UANLoginActivity to its login step on click. It shows the progress bar, hides the
 * captcha, KYC and menu views, and shows the login view. It logs a "Reset" analytics event and
 * reloads the portal's member interface page in the activity's web view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

public class UanLoginClickListener implements View.OnClickListener {
    public final UANLoginActivity uanLoginActivity;

    public UanLoginClickListener(UANLoginActivity uanLoginActivity) {
        this.uanLoginActivity = uanLoginActivity;
    }

    public void onClick(View v) {
        uanLoginActivity.progressBar.setVisibility(View.VISIBLE);
        uanLoginActivity.captchaImage.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString("item_name","Reset");
        uanLoginActivity.analytics.logEvent("UANLogin_Reset", bundle);
        uanLoginActivity.kycView.setVisibility(View.GONE);
        uanLoginActivity.menuView.setVisibility(View.GONE);
        uanLoginActivity.loginView.setVisibility(View.VISIBLE);
        uanLoginActivity.webView.loadUrl("https://unifiedportal-mem.epfindia.gov.in/memberinterface");
        // The activity serves as both listener arguments. Listeners and the mixed-content setting
        // are reapplied after each reload starts.
        uanLoginActivity.webView.setListener(uanLoginActivity, uanLoginActivity);
        uanLoginActivity.webView.setMixedContentAllowed(false);
    }
}
