// Stand-in declaration for play-services-tasks internals (not served under these names): only the members the copies call.
package unnamed;

import com.google.android.gms.tasks.Task;

public class ContinuationRunnable implements Runnable {
    public ContinuationRunnable(TaskContinuationAdapter adapter, Task task) {
    }

    @Override
    public void run() {
    }
}
