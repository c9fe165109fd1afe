/*
 * Runnable that, when run, calls the static zzir.u with the owner's c field and a ComponentName
 * built from c.a.a and the AppMeasurementService class name.
 */
package unnamed;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zzjl;

public final class AppMeasurementServiceStarter implements Runnable {
    public final zzjl owner;

    public AppMeasurementServiceStarter(zzjl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzir.u(this.owner.c, new ComponentName(this.owner.c.a.a, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
