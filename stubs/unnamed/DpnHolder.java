// Stand-in declaration for play-services-ads internals (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.internal.ads.zzdpn;

public final class DpnHolder {
    public static final zzdpn INSTANCE = new zzdpn();
}
