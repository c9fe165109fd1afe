// Stand-in declaration for Okio internals (not served under these names): only the members the copies call.
package unnamed;

import java.io.IOException;

public class StreamWriter {
    public void close() throws IOException {
    }
}
