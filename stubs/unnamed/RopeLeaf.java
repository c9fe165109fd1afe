// Stand-in declaration for the protobuf copy inside play-services-ads (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.internal.ads.zzelq;

public class RopeLeaf extends zzelq {
    public int size() {
        return 0;
    }
}
