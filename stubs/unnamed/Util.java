// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

import java.net.Socket;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * Leaves the socket open, unlike OkHttp, which closes it and ignores close errors.
     */
    public static void closeQuietly(Socket socket) {
    }
}
