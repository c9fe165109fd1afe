/*
 * Callable that returns an app instance id for the given app info, or null when a consent check
 * fails.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzml;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public AppInstanceIdTask(final zzkl service, final zzn appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    @Override
    public final Object call() {
        // Null is returned only when zzml.b() and the zzas.J0 flag are both on and either the
        // stored state for appInfo.b or the state parsed from appInfo.x reports k() false;
        // otherwise the lookup runs.
        if (zzml.b() && this.service.j.g.j(zzas.J0) && (!this.service.a(this.appInfo.b).k() || !zzac.b(this.appInfo.x).k())) {
            this.service.v().n.a("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        // Fetches the record for this app info through J and returns its s() value.
        return this.service.J(this.appInfo).s();
    }

    public final zzkl service;
    public final zzn appInfo;
}
