// Stand-in declaration for play-services-auth internals (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.zzn;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzu;

public class AccountTransferClientBuilder extends Api.AbstractClientBuilder<zzu, zzn> {
}
