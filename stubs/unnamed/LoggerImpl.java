// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

public class LoggerImpl implements Logger {
    public LoggerImpl(boolean enabled) {
    }
}
