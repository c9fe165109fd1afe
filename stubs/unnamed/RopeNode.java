// Stand-in declaration for the protobuf copy inside play-services-ads (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.internal.ads.zzelq;

public class RopeNode extends zzelq {
    public int treeDepth;
    public zzelq left;
    public zzelq right;
}
