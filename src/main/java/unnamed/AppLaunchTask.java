/*
 * Sends the app data held by this task to the service stored in client.d, then runs the client's
 * follow-up calls n().x(), t(service, null, appData) and D() in that order. With no service the
 * data is dropped and a message is logged. A RemoteException raised in the try block skips the
 * remaining calls and is logged with its cause.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzei;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zzn;

public final class AppLaunchTask implements Runnable {
    public final zzn appData;
    public final zzir client;

    public AppLaunchTask(zzir client, zzn appData) {
        this.client = client;
        this.appData = appData;
    }

    @Override
    public final void run() {
        // Read once so the null check and every later use see the same service.
        zzei service = this.client.d;
        if (service == null) {
            this.client.v().f.a("Discarding data. Failed to send app launch");
            return;
        }
        try {
            service.U3(this.appData);
            this.client.n().x();
            this.client.t(service, null, this.appData);
            this.client.D();
        } catch (RemoteException e) {
            this.client.v().f.b("Failed to send app launch to the service", e);
        }
    }
}
