/*
 * Runnable that briefly takes the given result's lock, then passes the result to m on the source's
 * b field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzik;
import com.google.android.gms.internal.ads.zzjm;

public final class ResultDispatcher implements Runnable
{
    public final zzik source;
    public final zzjm result;
    
    public ResultDispatcher(final zzik source, final zzjm result) {
        this.source = source;
        this.result = result;
    }
    
    @Override
    public final void run() {
        // the result's lock is only taken and released before dispatching
        synchronized (this.result) {
        }
        // Called after the lock is released, so m runs without holding the result's monitor.
        this.source.b.m(this.result);
    }
}
