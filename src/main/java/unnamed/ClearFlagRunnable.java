/*
 * When run, sets field d of the held zzbpn to false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbpn;

public final class ClearFlagRunnable implements Runnable {
    public final zzbpn target;

    public ClearFlagRunnable(zzbpn target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.d = false;
    }
}
