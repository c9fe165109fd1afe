/*
 * Adapts a zzctb to the zzcbr initialization hook by passing the flag and a wrapped Context to the
 * zzdqd cast from the ad object, translating failures.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;
import com.google.android.gms.internal.ads.zzctb;
import com.google.android.gms.internal.ads.zzdpq;
import com.google.android.gms.internal.ads.zzdqd;

public final class AdsInitializer implements zzcbr {
    public final zzctb adObject;

    @Override // com.google.android.gms.internal.ads.zzcbr
    public final void a(boolean z, Context context) throws zzcbq {
        zzctb ad = this.adObject;
        // Both the flag call and the Context call run inside this try, so a zzdpq from either ends
        // in the catch below.
        try {
            ((zzdqd) ad.b).b(z);
            zzdqd manager = (zzdqd) ad.b;
            try {
                manager.a.e6(new ObjectWrapper<>(context));
                return;
            } catch (Throwable cause) {
                // Any failure of the wrapped call, checked or not, becomes zzdpq, so the outer
                // catch turns it into zzcbq that carries the original cause.
                throw new zzdpq(cause);
            }
        } catch (zzdpq e) {
            throw new zzcbq(e.getCause());
        }
    }

    public AdsInitializer(zzctb adObject) {
        this.adObject = adObject;
    }
}
