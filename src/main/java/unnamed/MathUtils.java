package unnamed;

import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;

public class MathUtils {
    // (end - start) * fraction + base: a linear step from start towards end, offset from base.
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static Bundle createBundle(String key, String value) {
        return HtmlBuilder.bundleOf(key, value);
    }

    public static boolean isEmpty(EditText editText) {
        return HtmlBuilder.isEmpty(editText);
    }

    public static StringBuilder startBuilder(String s) {
        return HtmlBuilder.builderOf(s);
    }

    public static void appendPinValue(EditText field, StringBuilder script, String suffix, WebView webView, ValueCallback<String> callback) {
        HtmlBuilder.evaluateFieldValue(field, script, suffix, webView, callback);
    }
}
