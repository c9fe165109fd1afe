/*
 * On click, it makes the floating menu visible and collapses it if it is expanded. It then asks
 * the browser to share Image_123.png from the my_images folder of the external cache, passing "1"
 * as the share target.
 */
package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;

import java.io.File;

/** Shares the saved screenshot through WhatsApp, as CaptureImageClickListener does through any app. */
public class ShareWhatsAppListener implements View.OnClickListener {
    public final CustomWebBrowser browser;

    public ShareWhatsAppListener(CustomWebBrowser customWebBrowser) {
        this.browser = customWebBrowser;
    }

    @Override
    public void onClick(View v) {
        browser.fabMenu.setVisibility(View.VISIBLE);
        if (browser.fabMenu.isExpanded()) {
            browser.fabMenu.collapse();
        }
        // The file is taken from the same fixed path on each click; nothing here checks that it
        // exists.
        browser.shareImage(new File(new File(browser.getExternalCacheDir(), "my_images/"), "Image_123.png"), "1");
    }
}
