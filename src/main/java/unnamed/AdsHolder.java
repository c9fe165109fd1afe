/*
 * Keeps a single zzbkh instance, created when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbkh;

public final class AdsHolder
{
    public final static zzbkh sharedInstance = new zzbkh();
}
