// Stand-in declaration for play-services-measurement internals (not served under these names): only the members the copies call.
package unnamed;

import android.os.Bundle;

public interface ErrorEventLogger {
    void logEvent(String appId, Bundle params);
}
