// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

public class Logger2 {
    public static Logger2 instance;

    public void logLeak(String message, Object stackTrace) {
    }
}
