/*
 * Stores a string and, on a, casts the argument to zzbyw and passes the string to its y0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxs;
import com.google.android.gms.internal.ads.zzbyw;

public final class StringConsumer implements zzbxs {
    public final String text;

    public StringConsumer(String text) {
        this.text = text;
    }

    public final void a(Object obj) {
        ((zzbyw) obj).y0(this.text);
    }
}
