/*
 * Runnable that delivers a finished Task to the holder's OnCompleteListener.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionRunnable implements Runnable {
    public final CompletionListenerHolder owner;
    public final Task task;

    public TaskCompletionRunnable(CompletionListenerHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Reading and calling the listener under owner.lock means one cleared under the same lock
        // is not called afterwards; a null listener makes the run do nothing.
        synchronized (this.owner.lock) {
            OnCompleteListener listener = this.owner.listener;
            if (listener != null) {
                listener.onComplete(this.task);
            }
        }
    }
}
