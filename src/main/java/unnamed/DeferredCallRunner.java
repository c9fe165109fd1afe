/*
 * Runnable that later hands a stored zzvh request to the handler reached through the owning
 * RegistrationService's loader chain.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvh;

public final class DeferredCallRunner implements Runnable {
    public final RegistrationService owner;
    public final zzvh request;

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.loader.delegate.target.handle(this.request);
    }

    public DeferredCallRunner(RegistrationService registrationService, zzvh request) {
        this.owner = registrationService;
        this.request = request;
    }
}
