/*
 * Callback wrapper that runs the static zzbpn.a on its source before handing a failure or a
 * success result on, unchanged, to the wrapped delegate.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbpc;
import com.google.android.gms.internal.ads.zzbpn;
import com.google.android.gms.internal.ads.zzebi;

public final class ForwardingCallback implements zzebi {
    public final zzbpn source;
    public final zzebi delegate;

    public ForwardingCallback(zzbpn source, zzebi delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final void a(Throwable th) {
        zzbpn.a(this.source);
        this.delegate.a(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Throws ClassCastException before zzbpn.a runs if the result is not a zzbpc.
        zzbpc typedResult = (zzbpc) obj;
        zzbpn.a(this.source);
        this.delegate.onSuccess(typedResult);
    }
}
