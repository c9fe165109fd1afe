package unnamed;

import com.google.android.gms.stats.WakeLock;

/**
 * Wraps a single call to release() on the given wake lock as a Runnable.
 */
public final class WakeLockReleaser implements Runnable {
    public final WakeLock wakeLock;

    public WakeLockReleaser(WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public final void run() {
        this.wakeLock.release();
    }
}
