/*
 * On click, shows the browser's floating menu and collapses it if expanded, creates a my_images
 * folder in the external cache if needed, and passes a fixed Image_123.png file there to the
 * browser's shareImage with the tag "3".
 */
package unnamed;

import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;

import java.io.File;

public class CaptureImageClickListener implements View.OnClickListener {
    public final CustomWebBrowser browser;

    public CaptureImageClickListener(CustomWebBrowser customWebBrowser) {
        this.browser = customWebBrowser;
    }

    @Override
    public void onClick(View v) {
        this.browser.fabMenu.setVisibility(View.VISIBLE);
        if (this.browser.fabMenu.isExpanded()) {
            this.browser.fabMenu.collapse();
        }
        File directory = new File(this.browser.getExternalCacheDir(), "my_images/");
        directory.mkdirs();
        File savedImageFile = new File(directory, "Image_123.png");
        this.browser.shareImage(savedImageFile, "3");
    }
}
