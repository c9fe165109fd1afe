/*
 * Runnable that turns one video state transition and mute change into callbacks on the owner's
 * zzzi listener in owner.g. It runs under the owner.c lock. owner.h acts as a flag that turns true
 * the first time the new state is 1, so onVideoStart is not repeated while that flag stays set.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbao;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzzi;

public final class VideoStateNotifier implements Runnable {
    public final int oldState;
    public final int newState;
    public final boolean wasMuted;
    public final boolean isMuted;
    public final zzbgc owner;

    public VideoStateNotifier(zzbgc owner, int oldState, int newState, boolean wasMuted, boolean isMuted) {
        this.owner = owner;
        this.oldState = oldState;
        this.newState = newState;
        this.wasMuted = wasMuted;
        this.isMuted = isMuted;
    }

    @Override
    public final void run() {
        synchronized (owner.c) {
            int stateChanged;
            // Play, pause and end need the state to change to 1, 2 or 3, while start needs only a
            // new state of 1 with the flag unset. For example, a change from 2 to 1 with the flag
            // clear fires onVideoStart and then onVideoPlay.
            stateChanged = (oldState != newState) ? 1 : 0;
            boolean alreadyStarted = owner.h;
            int started = (alreadyStarted || newState != 1) ? 0 : 1;
            int playing = (stateChanged == 0 || newState != 1) ? 0 : 1;
            int paused = (stateChanged == 0 || newState != 2) ? 0 : 1;
            int ended = (stateChanged == 0 || newState != 3) ? 0 : 1;
            int muteChanged = (wasMuted == isMuted) ? 0 : 1;
            // The flag is set before any callback runs, so it stays set even if a callback throws.
            owner.h = alreadyStarted || (started != 0);
            try {
                if (started != 0) {
                    zzzi listener;

                    listener = owner.g;
                    if (listener != null) {
                        listener.onVideoStart();
                    }
                }
                if (playing != 0) {
                    zzzi listener;

                    listener = owner.g;
                    if (listener != null) {
                        listener.onVideoPlay();
                    }
                }
                if (paused != 0) {
                    zzzi listener;

                    listener = owner.g;
                    if (listener != null) {
                        listener.onVideoPause();
                    }
                }
                if (ended != 0) {
                    zzzi listener;

                    listener = owner.g;
                    if (listener != null) {
                        listener.q0();
                    }
                    // owner.b.u() runs on an end whether or not a listener is set.
                    owner.b.u();
                }
                if (muteChanged != 0) {
                    zzzi listener;

                    listener = owner.g;
                    if (listener != null) {
                        listener.J0(isMuted);
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException from any callback is logged here, and the remaining callbacks
                // in this run are skipped.
                zzbao.zze("#007 Could not call remote method.", e);
            }
        }
    }
}
