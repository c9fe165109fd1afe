// Stand-in declaration for play-services-ads internals (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.internal.ads.zzdaj;
import com.google.android.gms.internal.ads.zzesn;

public enum ExecutorProviderFactory implements zzesn<zzdaj> {
    INSTANCE;

    @Override
    public zzdaj get() {
        return null;
    }
}
