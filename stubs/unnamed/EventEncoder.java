// Stand-in declaration for datatransport encoder internals (not served under these names): only the members the copies call.
package unnamed;

import java.io.IOException;

public interface EventEncoder {
    void encode(Object event, Object writer) throws IOException, EncodingException;
}
