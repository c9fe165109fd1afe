// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.List;

public class PooledConnection {
    public long idleAtNanos;
    public Socket socket;
    public List<Reference<Allocation>> allocations;
    public Route route;
    public boolean noNewAllocations;
}
