package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

public class UanLoginClickListener implements View.OnClickListener {
    public final UANLoginActivity uanLoginActivity;

    public UanLoginClickListener(UANLoginActivity uanLoginActivity) {
        this.uanLoginActivity = uanLoginActivity;
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE passed as raw ints, hence the lint suppression.
     */
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        // Reset shows the progress bar and login view, hides the captcha, KYC and menu views, then
        // reloads the member portal page.
        uanLoginActivity.progressBar.setVisibility(0);
        uanLoginActivity.captchaImage.setVisibility(8);
        Bundle bundle = new Bundle();
        bundle.putString("item_name","Reset");
        uanLoginActivity.analytics.logEvent("UANLogin_Reset", bundle);
        uanLoginActivity.kycView.setVisibility(8);
        uanLoginActivity.menuView.setVisibility(8);
        uanLoginActivity.loginView.setVisibility(0);
        uanLoginActivity.webView.loadUrl("https://unifiedportal-mem.epfindia.gov.in/memberinterface");
        uanLoginActivity.webView.setListener(uanLoginActivity, uanLoginActivity);
        uanLoginActivity.webView.setMixedContentAllowed(false);
    }
}
