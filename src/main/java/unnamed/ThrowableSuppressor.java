/*
 * Strategy for attaching one throwable to another as suppressed, with the attaching left to
 * subclasses.
 */
package unnamed;

public abstract class ThrowableSuppressor {
    public abstract void suppress(Throwable throwable, Throwable suppressed);
}
