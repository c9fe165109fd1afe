/*
 * Holds one zzbkf instance, created when the class loads and shared through a static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbkf;

public final class AdRequestHolder {
    public static final zzbkf instance = new zzbkf();

}
