/*
 * Runnable that, when run, passes a call to the service's a() to the execute method of service.c
 * instead of calling it directly.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzczb;

public final class DeferredInitRunner implements Runnable {
    public final zzczb service;

    @Override // java.lang.Runnable
    public final void run() {
        zzczb service = this.service;
        service.c.execute(() -> service.a());
    }

    public DeferredInitRunner(zzczb service) {
        this.service = service;
    }
}
