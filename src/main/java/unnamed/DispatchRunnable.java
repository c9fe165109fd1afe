/*
 * Runnable that, when run, calls dispatch() on the dispatcher of its owner's host.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final ServiceHolder owner;

    public DispatchRunnable(ServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.host.dispatcher.dispatch();
    }
}
