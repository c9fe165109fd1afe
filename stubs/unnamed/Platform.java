// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

public class Platform {
    private static final Platform PLATFORM = new Platform();

    public static Platform get() {
        return PLATFORM;
    }

    public void logCloseableLeak(String message, Object stackTrace) {
    }
}
