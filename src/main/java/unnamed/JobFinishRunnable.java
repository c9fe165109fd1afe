/*
 * Runnable that, when run, passes a message saying the last upload request was processed to
 * measurement.n.a, then calls a(params, false) on the owner's a field cast to zzju.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.gms.measurement.internal.zzeq;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzju;

import java.util.Objects;

public final class JobFinishRunnable implements Runnable {
    public final zzeq measurement;
    public final JobParameters params;
    public final zzjq owner;

    public JobFinishRunnable(zzjq owner, zzeq measurement, JobParameters params) {
        this.owner = owner;
        this.measurement = measurement;
        this.params = params;
    }

    @Override
    public final void run() {
        // A null owner throws NullPointerException here, before the message is sent.
        Objects.requireNonNull(owner);
        this.measurement.n.a("AppMeasurementJobService processed last upload request.");
        ((zzju) owner.a).a(this.params, false);
    }
}
