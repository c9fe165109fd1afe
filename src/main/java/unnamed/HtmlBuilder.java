package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;

/**
 * Small string-building helpers the screens share: builders that start a text, helpers that
 * append table cells into a builder, error logging, bundles and screen starts.
 */
public final class HtmlBuilder {

    public static void logError(Exception e, StringBuilder message, String tag) {
        // This appends to the caller's own builder, so that builder is changed. A null exception
        // message appends "null".
        Log.e(tag, message.append(e.getMessage()).toString());
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    /**
     * For example, ("Row ", 3, " of ", 10, "") gives "Row 3 of 10".
     */
    public static StringBuilder builderOf(String a, int i, String b, int j, String c) {
        return new StringBuilder(a).append(i).append(b).append(j).append(c);
    }

    public static StringBuilder joinBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** Appends the four parts to sb and returns sb itself. */
    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    /** Appends the four parts to sb and returns the whole text. */
    public static String appendAllToString(StringBuilder sb, String a, String b, String c, String d) {
        return appendAll(sb, a, b, c, d).toString();
    }

    public static String appendToString(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** (a * b + c) % d: the parity that alternates table row colours. */
    public static int parityIndex(int a, int b, int c, int d) {
        // For example, (2 * 1 + 1) % 2 is 1. Java's % keeps the sign of a * b + c, and a d of 0
        // throws ArithmeticException.
        return (a * b + c) % d;
    }

    public static boolean isEmpty(EditText editText) {
        // Only an empty text counts as empty; a field holding only spaces does not.
        return editText.getText().toString().length() == 0;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static void openActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public static String joinPath(String base, String path) {
        // This is plain concatenation with no separator, so any "/" between the two must be in one
        // of the parts.
        return base + path;
    }

    /** Appends the field's text and the suffix to the script start, then runs it in the page. */
    public static void evaluateFieldValue(EditText field, StringBuilder script, String suffix, WebView webView, ValueCallback<String> callback) {
        webView.evaluateJavascript(script.append(field.getText().toString()).append(suffix).toString(), callback);
    }

    public static String resolveString(Context context, int resId, StringBuilder sb) {
        return sb.append(context.getString(resId)).toString();
    }

    public static StringBuilder buildUrl(String base, String path) {
        return new StringBuilder(joinPath(base, path));
    }
}
