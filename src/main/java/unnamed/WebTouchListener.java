package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;

/** A touch on the page closes the browser's open floating menu and lets the page take the touch. */
public class WebTouchListener implements View.OnTouchListener {
    public final CustomWebBrowser browser;

    public WebTouchListener(CustomWebBrowser customWebBrowser) {
        this.browser = customWebBrowser;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (browser.fabMenu.isExpanded()) {
            browser.fabMenu.collapse();
        }
        // false leaves the touch unconsumed, so the page still scrolls and takes taps.
        return false;
    }
}
