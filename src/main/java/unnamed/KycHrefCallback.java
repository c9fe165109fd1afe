package unnamed;

import android.webkit.ValueCallback;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** The portal's link to the KYC page, read after login: opens it as the KYC section (5). */
public class KycHrefCallback implements ValueCallback<String> {
    public final UANLoginActivity activity;
    public final int choice;

    public KycHrefCallback(UANLoginActivity activity) {
        this(activity, 5);
    }

    protected KycHrefCallback(UANLoginActivity activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public void onReceiveValue(String value) {
        // evaluateJavascript returns JSON, so a missing link arrives as the text "null".
        if (value != null && !value.equals("null")) {
            // The choice is set before the load so it is already in place when the page arrives.
            activity.menuChoice = choice;
            activity.webView.loadUrl(value.replaceAll("\"", ""));
        }
    }
}
