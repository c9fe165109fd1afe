/*
 * Runnable that passes a task's exception to the holder's failure listener, if one is set when it
 * runs.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class TaskFailureNotifier implements Runnable
{
    public final FailureListenerHolder holder;
    public final Task task;
    
    public TaskFailureNotifier(final FailureListenerHolder holder, final Task task) {
        this.holder = holder;
        this.task = task;
    }
    
    @Override
    public final void run() {
        // The listener is read and called under the holder's lock, so nothing else holding that
        // lock can swap it mid-call. A null listener makes the run do nothing.
        synchronized (this.holder.lock) {
            final OnFailureListener listener = this.holder.listener;
            if (listener != null) {
                listener.onFailure(this.task.getException());
            }
        }
    }
}
