// Stand-in declaration for the ExoPlayer copy inside play-services-ads (not served under these names): only the members the copies call.
package unnamed;

import android.os.Handler;

public class MediaPeriod {
    public long checkIntervalBytes;
    public Handler handler;
    public Runnable continueLoadingRunnable;
}
