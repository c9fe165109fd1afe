/*
 * Extends Cloneable without adding methods and nests an empty Tag interface.
 */
package unnamed;

public interface CloneableMarker extends Cloneable {
    interface Tag {
    }
}
