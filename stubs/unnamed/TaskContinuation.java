// Stand-in declaration for play-services-tasks internals (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.tasks.Continuation;

public class TaskContinuation {
    public CompletionSource resultTask;
    public Continuation callback;
}
