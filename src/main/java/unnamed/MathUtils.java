package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;

public class MathUtils {

    public static boolean isEmpty(EditText editText) {
        return HtmlBuilder.isEmpty(editText);
    }

    public static StringBuilder startBuilder(String s) {
        return HtmlBuilder.newBuilder(s);
    }

    public static void appendPinValue(EditText field, StringBuilder script, String suffix, WebView webView, ValueCallback<String> callback) {
        HtmlBuilder.evaluateFieldValue(field, script, suffix, webView, callback);
    }
}
