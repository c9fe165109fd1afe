// Stand-in declaration for the ExoPlayer copy inside play-services-ads (not served under these names): only the members the copies call.
package unnamed;

import android.net.Uri;
import com.google.android.gms.internal.ads.zzjx;
import com.google.android.gms.internal.ads.zzka;

public class ExtractorHolder {
    /**
     * Returns null here, unlike ExoPlayer, which throws when no extractor recognizes the input.
     */
    public zzka selectExtractor(zzjx input, Uri uri) {
        return null;
    }
}
