/*
 * Accepts only integers that map to a zzeqz.zza.zzc constant, and is shared through the single
 * INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzenh;
import com.google.android.gms.internal.ads.zzeqz;

public final class ThreatTypeFilter implements zzenh {
    public static final zzenh INSTANCE = new ThreatTypeFilter();

    @Override
    public final boolean o(int i) {
        zzeqz.zza.zzc threatType;
        switch (i) {
            case 0:
                threatType = zzeqz.zza.zzc.SAFE;
                break;
            case 1:
                threatType = zzeqz.zza.zzc.DANGEROUS;
                break;
            case 2:
                threatType = zzeqz.zza.zzc.UNKNOWN;
                break;
            case 3:
                threatType = zzeqz.zza.zzc.POTENTIALLY_UNWANTED;
                break;
            case 4:
                threatType = zzeqz.zza.zzc.DANGEROUS_HOST;
                break;
            default:
                threatType = null;
                break;
        }
        return threatType != null;
    }
}
