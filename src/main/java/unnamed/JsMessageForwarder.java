/*
 * Handler whose a casts source to zzbfi, which throws ClassCastException for any other type, then
 * passes map to webView.b.b under the name "sendMessageToNativeJs".
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaig;
import com.google.android.gms.internal.ads.zzbfi;
import com.google.android.gms.internal.ads.zzcev;

import java.util.Map;

public final class JsMessageForwarder implements zzaig {
  public final zzcev webView;

  public JsMessageForwarder(zzcev webView) {
    this.webView = webView;
  }

  @Override
  public final void a(Object source, Map map) {
    zzbfi sender = (zzbfi) source;
    webView.b.b("sendMessageToNativeJs", map);
  }
}
