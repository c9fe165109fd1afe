/*
 * Provides one shared instance of an empty zzft implementation.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzft;

public final class DefaultInstanceHolder implements zzft {
    public static final zzft INSTANCE = new DefaultInstanceHolder();
}
