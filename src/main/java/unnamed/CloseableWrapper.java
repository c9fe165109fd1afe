/*
 * Base Closeable whose close casts itself to StreamHolder and closes the StreamWriter held in
 * writerRef.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableWrapper implements Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        ((StreamWriter) ((StreamHolder) this).writerRef.get()).close();
    }
}
