/*
 * Logs an error event by handing its name and bundle to a LogEventTask scheduled through the zzkl
 * service, or logs a message instead when the name is empty.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzkl;

public final class AppEventLogger implements ErrorEventLogger {
    public final zzkl service;

    public AppEventLogger(zzkl service) {
        this.service = service;
    }

    /**
     * TextUtils.isEmpty is true for null as well as for an empty string, so both end here and
     * nothing is scheduled.
     */
    @Override
    public final void logEvent(String str, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            this.service.j.v().f.a("AppId not known when logging error event");
            return;
        }
        this.service.k().s(new LogEventTask(this, str, bundle));
    }
}
