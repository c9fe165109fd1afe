// Stand-in for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView, not served by
// the registries here): a WebView whose listener hears the page events. Robolectric's WebView loads
// nothing and runs no script, so this one records every evaluateJavascript script with its
// callback, for a caller to answer as the page would, and lets a caller fire the page events.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    /** One evaluateJavascript call: the script and the callback waiting for its result. */
    public static final class Script {
        public final String script;
        public final ValueCallback<String> callback;

        Script(String script, ValueCallback<String> callback) {
            this.script = script;
            this.callback = callback;
        }
    }

    public final List<Script> scripts = new ArrayList<>();
    protected Listener mListener;
    protected Activity mActivity;
    private String url;

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Activity activity, Listener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public void loadUrl(String url) {
        this.url = url;
        super.loadUrl(url);
    }

    /**
     * Gives the last URL passed to loadUrl or a fire method, since this WebView never navigates to
     * a page of its own.
     */
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        scripts.add(new Script(script, resultCallback));
    }

    /** The page at url starts loading. */
    public void firePageStarted(String url) {
        this.url = url;
        if (mListener != null) mListener.onPageStarted(url, null);
    }

    /** The page at url has loaded. */
    public void firePageFinished(String url) {
        this.url = url;
        if (mListener != null) mListener.onPageFinished(url);
    }

    /** The page at failingUrl could not be loaded. */
    public void firePageError(int errorCode, String description, String failingUrl) {
        if (mListener != null) mListener.onPageError(errorCode, description, failingUrl);
    }

    /**
     * Answers the first recorded script that contains part with the page's result (a JSON value,
     * "null" when the page has no such element) and forgets it; returns the script.
     */
    public String answer(String part, String result) {
        for (Script s : scripts) {
            if (s.script.contains(part)) {
                scripts.remove(s);
                if (s.callback != null) s.callback.onReceiveValue(result);
                return s.script;
            }
        }
        throw new AssertionError("no script with " + part + " in " + scripts.size() + " recorded");
    }
}
