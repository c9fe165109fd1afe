/*
 * Adapts a zzctb to zzbpd by casting its b field to zzaqa and returning that object's video
 * controller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaqa;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzctb;
import com.google.android.gms.internal.ads.zzdpq;
import com.google.android.gms.internal.ads.zzzd;

public final class VideoControllerWrapper implements zzbpd {
    public final zzctb adObject;

    @Override // com.google.android.gms.internal.ads.zzbpd
    public final zzzd getVideoController() throws zzdpq {
        zzctb ad = this.adObject;
        try {
            return ((zzaqa) ad.b).getVideoController();
        } catch (RemoteException e) {
            throw new zzdpq(e);
        }
    }

    public VideoControllerWrapper(zzctb adObject) {
        this.adObject = adObject;
    }
}
