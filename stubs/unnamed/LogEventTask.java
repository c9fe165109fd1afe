// Stand-in declaration for play-services-measurement internals (not served under these names): only the members the copies call.
package unnamed;

import android.os.Bundle;

public class LogEventTask implements Runnable {
    public LogEventTask(AppEventLogger logger, String appId, Bundle params) {
    }

    @Override
    public void run() {
    }
}
