/*
 * Binder-style callback interface that receives ad events, each carried as Bundle payloads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void onAdEventWithExtras(Bundle bundle, Bundle extras);

    void onAdStarted(Bundle bundle);

    void onAdUpdate(Bundle bundle);
}
