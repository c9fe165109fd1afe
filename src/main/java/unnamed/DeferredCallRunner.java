package unnamed;

import com.google.android.gms.internal.ads.zzvh;

/**
 * Passes a stored request to the owner's handler chain when it runs, for example on another
 * thread.
 */
public final class DeferredCallRunner implements Runnable {
    public final RegistrationService owner;
    public final zzvh request;

    @Override // java.lang.Runnable
    public final void run() {
        RegistrationService registrationService = this.owner;
        zzvh request = this.request;
        // The whole chain is read when run executes, not when the runner is created.
        registrationService.loader.delegate.target.handle(request);
    }

    public DeferredCallRunner(RegistrationService registrationService, zzvh request) {
        this.owner = registrationService;
        this.request = request;
    }
}
