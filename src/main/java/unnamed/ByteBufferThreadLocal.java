/*
 * Gives each thread its own 32-byte heap ByteBuffer, made on first get().
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return ByteBuffer.allocate(4 * Long.BYTES);
    }
}
