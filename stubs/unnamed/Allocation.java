// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

import java.lang.ref.WeakReference;

public class Allocation {
    public static final class AllocationReference extends WeakReference<Allocation> {
        public Object stackTrace;

        public AllocationReference(Allocation allocation) {
            super(allocation);
        }
    }
}
