// Stand-in declaration for play-services-tasks internals (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public class FailureListenerHolder {
    public final Object lock = new Object();
    public OnFailureListener listener;
}
