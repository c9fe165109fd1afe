/*
 * Passes the context captured at construction to t() on each object it receives; an argument that
 * is not a zzbtp throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbxs;

public final class ContextInitializer implements zzbxs
{
    public final Context context;
    
    public ContextInitializer(final Context context) {
        this.context = context;
    }

    @Override
    public final void a(final Object o) {
        ((zzbtp)o).t(this.context);
    }
}
