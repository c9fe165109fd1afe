// Stand-in declaration for play-services-ads internals (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.internal.ads.zzvh;

public class RegistrationService {
    public static class Target {
        public void handle(zzvh request) {
        }
    }

    public static class Delegate {
        public Target target;
    }

    public static class Loader {
        public Delegate delegate;
    }

    public Loader loader;
}
