package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;

/** Cancel in the screenshot dialog: closes it and brings back the floating menu it hid. */
public class DismissListener implements View.OnClickListener {
    public final CustomWebBrowser browser;

    public DismissListener(CustomWebBrowser customWebBrowser) {
        this.browser = customWebBrowser;
    }

    @Override
    public void onClick(View v) {
        // Closing the dialog alone would leave the floating menu hidden, so both happen here.
        browser.screenshotDialog.dismiss();
        browser.fabMenu.setVisibility(View.VISIBLE);
    }
}
