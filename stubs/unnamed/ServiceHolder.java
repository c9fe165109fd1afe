// Stand-in declaration for service dispatcher internals (not served under these names): only the members the copies call.
package unnamed;

public class ServiceHolder {
    public static class Dispatcher {
        public void dispatch() {
        }
    }

    public static class Host {
        public Dispatcher dispatcher;
    }

    public Host host;
}
