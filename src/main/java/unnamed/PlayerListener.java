/*
 * Relays callbacks to the owner's T: a(int) and c(...) post an AudioRunnable or BufferRunnable
 * carrying their arguments to T.a, only when T.b is non-null, and b() sets the owner's Z to true.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzik;
import com.google.android.gms.internal.ads.zziz;
import com.google.android.gms.internal.ads.zzjc;

public final class PlayerListener implements zziz {
    public final zzjc owner;

    /**
     * The callback argument is not stored.
     */
    public PlayerListener(zzjc player, StateChangeCallback callback) {
        this.owner = player;
    }

    @Override
    public final void a(int sessionId) {
        zzik eventDispatcher = this.owner.T;
        if (eventDispatcher.b != null) {
            eventDispatcher.a.post(new AudioRunnable(eventDispatcher, sessionId));
        }
    }

    @Override
    public final void b() {
        // The static a0 is read into an unused local before the flag is set.
        int ignored = zzjc.a0;
        this.owner.Z = true;
    }

    @Override
    public final void c(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        zzik eventDispatcher = this.owner.T;
        if (eventDispatcher.b != null) {
            eventDispatcher.a.post(new BufferRunnable(eventDispatcher, bufferSize,  bufferSizeMs, elapsedSinceLastFeedMs));
        }
    }
}
