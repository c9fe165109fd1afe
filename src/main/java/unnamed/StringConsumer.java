package unnamed;

import com.google.android.gms.internal.ads.zzbxs;
import com.google.android.gms.internal.ads.zzbyw;

public final class StringConsumer implements zzbxs {
    public final String text;

    public StringConsumer(String str) {
        this.text = str;
    }

    /**
     * Casts the argument to zzbyw and hands it the stored text through y0.
     */
    public final void a(Object obj) {
        String text2 = this.text;
        ((zzbyw) obj).y0(text2);
    }
}
