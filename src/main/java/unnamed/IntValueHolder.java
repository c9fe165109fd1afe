/*
 * Mutable box around one int that code can share and update.
 */
package unnamed;

public final class IntValueHolder {
    public int value;
}
