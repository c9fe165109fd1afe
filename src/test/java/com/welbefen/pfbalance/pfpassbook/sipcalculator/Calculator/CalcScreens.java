package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the calculator screens as a user does: type, tap a button by its label, read views. */
final class CalcScreens {

    /**
     * setup() runs the full launch, so views exist and are laid out before anything is typed.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen another one asked for, its intent sent through a Parcel as on a device. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds before reading; without it createFromParcel would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(screen, received).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types each text into the field before it: id, text, id, text... */
    static void fill(Activity a, Object... idsAndTexts) {
        // Items are read in pairs; an odd count throws on the missing text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            type(a, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(Activity a, String label) {
        View button = find(a.getWindow().getDecorView(), label);
        assertNotNull(label, button);
        button.performClick();
        // Runs tasks posted by the click, such as dialogs and toasts, before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps Calculate and returns the message of the dialog it shows. */
    static String calculateMessage(Activity a) {
        // Clears earlier dialogs so a message left from a previous tap is never read as this
        // one's.
        ShadowAlertDialog.reset();
        tap(a, "Calculate");
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Each step: the message Calculate must show next, then the field to type into and its text. */
    static void checkInOrder(Activity a, Object... steps) {
        // Steps come in threes; an incomplete last triple throws.
        for (int i = 0; i < steps.length; i += 3) {
            assertEquals(a.getString((Integer) steps[i]), calculateMessage(a));
            type(a, (Integer) steps[i + 1], (String) steps[i + 2]);
        }
    }

    static boolean buttonsShown(Activity a) {
        return a.findViewById(R.id.linear_button).getVisibility() == View.VISIBLE;
    }

    static String page(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
    }

    static int count(String text, String part) {
        // Limit -1 keeps trailing empty parts, so a match at the very end still counts:
        // count("a<b>a", "a") splits into "", "<b>", "" and gives 2. quote makes regex characters
        // in part literal.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    private static View find(View view, String label) {
        // Typed fields are skipped so text equal to a label is never tapped, and hidden views are
        // skipped; the first visible match in depth-first order wins.
        if (view instanceof TextView && !(view instanceof EditText)
                && label.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
