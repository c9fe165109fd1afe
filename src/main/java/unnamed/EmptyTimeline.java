/*
 * Stateless zzid subclass whose overrides answer from constants or throw, so one instance can
 * serve wherever a zzid with no entries is needed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzid;
import com.google.android.gms.internal.ads.zzie;
import com.google.android.gms.internal.ads.zzif;

/**
 * A {@code zzid} without entries: both counts are 0, lookups return -1 and index access throws.
 **/
public final class EmptyTimeline extends zzid {

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final int g() {
        return 0;
    }

    @Override
    public final int f(Object lookup) {
        return -1;
    }

    /**
     * With zero entries every index is out of range, so e() and d() throw before touching the
     * objects passed in.
     */
    @Override
    public final zzif e(int window, zzif localWindow, boolean setDefuseId) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final zzie d(int windowIndex, zzie window, boolean setTag, long defaultPositionUs) {
        throw new IndexOutOfBoundsException();
    }
}
