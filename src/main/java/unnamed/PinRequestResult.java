/*
 * Result that passes its int pin to BaseResult and keeps a zzpn request alongside it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzpn;

public final class PinRequestResult extends BaseResult {
    public final zzpn request;

    public PinRequestResult(int pin, zzpn request) {
        super(pin);
        this.request = request;
    }


}
