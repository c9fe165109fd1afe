/*
 * Holds a zzcbq payload; a() casts the object it receives to zzbtc and passes the payload to its
 * j0 method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbtc;
import com.google.android.gms.internal.ads.zzbxs;
import com.google.android.gms.internal.ads.zzcbq;

public final class ConsumerCallback implements zzbxs {
    public final zzcbq payload;

    public ConsumerCallback(zzcbq payload) {
        this.payload = payload;
    }

    @Override
    public final void a(Object obj) {
        ((zzbtc) obj).j0(this.payload);
    }
}
