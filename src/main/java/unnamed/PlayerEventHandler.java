/*
 * Applies player events delivered on the given looper to the shared Player fields and forwards
 * them to every registered listener, keyed on msg.what from 0 to 8; any other code throws
 * IllegalStateException. Two counters gate the updates. A nonzero pendingOperations, which code 0
 * decrements, blocks codes 3 and 6. pendingCount, which codes 4 and 6 reduce, decides when codes 4
 * and 5 take effect.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.zzhe;
import com.google.android.gms.internal.ads.zzhg;
import com.google.android.gms.internal.ads.zzho;
import com.google.android.gms.internal.ads.zzhq;
import com.google.android.gms.internal.ads.zzhz;
import com.google.android.gms.internal.ads.zzoj;

public final class PlayerEventHandler extends Handler {

	public final Player player;

	public PlayerEventHandler(Player player, Looper looper) {
		super(looper);
		this.player = player;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				player.bufferPercent = msg.arg1;
				for (zzhg listener : player.listeners) {
					listener.n(player.duration, player.bufferPercent);
				}
				break;
			}
			case 2:  {
				player.playing = msg.arg1 != 0;
				for (zzhg listener : player.listeners) {
					listener.x(player.playing);
				}
				break;
			}
			case 3: {
				// Skipped while operations are pending, so a result that arrives before those
				// operations are acknowledged is dropped.
				if (player.pendingOperations == 0) {
					zzoj videoSize = (zzoj) msg.obj;
					player.prepared = true;
					player.videoWidth = videoSize.a;
					player.videoHeight = videoSize.b;
					player.sink.b(videoSize.c);
					for (zzhg listener : player.listeners) {
						listener.r(player.videoWidth, player.videoHeight);
					}
				}
				break;
			}
			case 0: {
				player.pendingOperations--;
				break;
			}
			case 4: {
				// Decrements first and applies only on reaching zero: from 2, one message leaves 1
				// and changes nothing, and the next sets mediaInfo. Listeners are notified only
				// when arg1 is nonzero.
				if (--player.pendingCount == 0) {
					player.mediaInfo = (zzho) msg.obj;
					if (msg.arg1 != 0) {
						for (zzhg listener : player.listeners) {
							listener.b();
						}
					}
				}
				break;
			}
			case 5: {
				if (player.pendingCount == 0) {
					player.mediaInfo = (zzho) msg.obj;
					for (zzhg listener : player.listeners) {
						listener.b();
					}
				}
				break;
			}
			case 6: {
				zzhq mediaPeriodPositionChange = (zzhq) msg.obj;
				// Subtracted even when the rest is skipped: pendingCount 3 with d = 2 leaves 1.
				player.pendingCount -= mediaPeriodPositionChange.d;
				if (player.pendingOperations == 0) {
					player.pendingWidth = mediaPeriodPositionChange.a;
					player.pendingHeight = mediaPeriodPositionChange.b;
					player.mediaInfo = mediaPeriodPositionChange.c;
					for (zzhg listener : player.listeners) {
						listener.e(player.pendingWidth,player.pendingHeight);
					}
				}
				break;
			}
			case 7: {
				zzhz metadata = (zzhz) msg.obj;
				// Listeners hear only real changes; player.metadata has to be non-null for the
				// equals call.
				if (!player.metadata.equals(metadata)) {
					player.metadata = metadata;
					for (zzhg listener : player.listeners) {
						listener.d(metadata);
					}
				}
				break;
			}
			case 8: {
				zzhe exoPlaybackException = (zzhe) msg.obj;
				for (zzhg listener : player.listeners) {
					listener.v(exoPlaybackException);
				}
				break;
			}
			default:
				throw new IllegalStateException();
		}
	}
}
