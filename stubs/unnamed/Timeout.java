// Stand-in declaration for Okio internals (not served under these names): only the members the copies call.
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public Timeout clearDeadline() {
        return this;
    }

    public Timeout clearTimeout() {
        return this;
    }

    public long deadlineNanoTime() {
        return 0;
    }

    /**
     * The deadline is ignored here, unlike Okio, which stores it so that hasDeadline() reports
     * true.
     */
    public Timeout deadline(long deadlineNanoTime) {
        return this;
    }

    public boolean hasDeadline() {
        return false;
    }

    public void throwIfReached() throws InterruptedIOException {
    }

    public Timeout timeout(long timeout, TimeUnit unit) {
        return this;
    }
}
