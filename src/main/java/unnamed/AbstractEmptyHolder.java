/*
 * Holds a single no-op instance, EMPTY, plus an empty Listener interface.
 */
package unnamed;

public abstract class AbstractEmptyHolder {

    public interface Listener {
    }

    public final static AbstractEmptyHolder EMPTY = new AbstractEmptyHolder() {
    };
}
