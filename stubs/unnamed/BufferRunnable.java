// Stand-in declaration for the ExoPlayer copy inside play-services-ads (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.internal.ads.zzik;

public class BufferRunnable implements Runnable {
    public BufferRunnable(zzik dispatcher, int bufferSize, long bufferSizeMs, long elapsedMs) {
    }

    @Override
    public void run() {
    }
}
