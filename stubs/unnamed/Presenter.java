// Stand-in declaration for ad SDK refresh-task internals (not served under these names): only the members the copies call.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class Presenter {
    public static class Config {
        public AtomicLong timeout;
    }

    public static class Requester {
        public void update(long timeout) {
        }
    }

    public static class State {
        public Config config;

        public void reset() {
        }

        public Requester getRequester() {
            return null;
        }
    }

    public State state;

    public void refresh(boolean force, boolean user, long timeout) {
    }
}
