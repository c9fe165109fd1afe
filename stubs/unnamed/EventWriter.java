// Stand-in declaration for datatransport encoder internals (not served under these names): only the members the copies call.
package unnamed;

import java.io.IOException;

public interface EventWriter {
    EventWriter add(String name, Object value) throws IOException;
}
