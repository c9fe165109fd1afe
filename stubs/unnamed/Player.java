// Stand-in declaration for the ExoPlayer copy inside play-services-ads (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.internal.ads.zzhg;
import com.google.android.gms.internal.ads.zzho;
import com.google.android.gms.internal.ads.zzhz;
import java.util.List;

public class Player {
    public static class Sink {
        public void b(Object info) {
        }
    }

    public int bufferPercent;
    public boolean duration;
    public List<zzhg> listeners;
    public boolean playing;
    public int pendingOperations;
    public boolean prepared;
    public int videoWidth;
    public int videoHeight;
    public Sink sink;
    public zzho mediaInfo;
    public int pendingCount;
    public int pendingWidth;
    public int pendingHeight;
    public zzhz metadata;
}
