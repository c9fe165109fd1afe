// Stand-in declaration for datatransport encoder internals (not served under these names): only the members the copies call.
package unnamed;

import java.util.List;

public class LogEvent {
    public List<Object> logRequests;
}
