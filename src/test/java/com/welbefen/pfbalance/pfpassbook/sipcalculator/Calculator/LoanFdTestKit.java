package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the EMI tools, FD, RD, compound and PPF tests do to a screen. */
final class LoanFdTestKit {

    /**
     * Each helper finds its view by id on the live activity, so an id missing from the current
     * layout fails with a null pointer here.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The message of the last dialog shown, which is then closed. */
    static String dialogMessage() {
        // Closed after reading so no dialog is left open for the next check on the same screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }

    /** Starts the screen the activity asked for, with its intent. */
    static <T extends Activity> T next(Activity a, Class<T> screen) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Comparing class names makes a wrong target fail with the component that was started,
        // before any screen is built.
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        // The new screen is built from the captured intent, so it gets the extras the caller put
        // in.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The HTML a screen's WebView webView1 loaded. */
    static String page(Activity a, int id) {
        // Only a page given to loadDataWithBaseURL is seen here.
        return shadowOf((WebView) a.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }
}
