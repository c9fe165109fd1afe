/*
 * Runnable that, when run, passes the owner's a field to the static zzabq.a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabq;
import com.google.android.gms.internal.ads.zzfc;

public final class InitRunnable implements Runnable {
    public final zzfc owner;

    public InitRunnable(zzfc owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzabq.a(this.owner.a);
    }
}
