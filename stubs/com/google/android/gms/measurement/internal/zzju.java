// Stand-in declaration for play-services-measurement internals (not served): only the members the copies call.
package com.google.android.gms.measurement.internal;

import android.app.job.JobParameters;

public interface zzju {
    void a(JobParameters params, boolean reschedule);
}
