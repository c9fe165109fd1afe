/*
 * Abstract ItemModel and Sink base that holds a buffer; isEmpty always returns false.
 */
package unnamed;

public abstract class BaseStream implements ItemModel, Sink {

    public Buffer buffer;

    public boolean isEmpty() { return false; }
}
