/*
 * Runnable that, when run, sets field j of the given zzii owner to null, dropping what it held.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzii;

public final class ClearReferenceRunnable implements Runnable {
    public final zzii owner;

    public ClearReferenceRunnable(zzii owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.j = null;
    }
}
