/*
 * Runnable that passes the index captured at construction to owner.b.a when run, so the call can
 * be posted elsewhere with its argument fixed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzik;

public final class AudioRunnable implements Runnable {
    public final zzik owner;
    public final int index;

    public AudioRunnable(zzik owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.b.a(this.index);
    }
}
