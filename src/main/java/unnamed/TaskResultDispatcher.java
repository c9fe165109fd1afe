package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

/**
 * Runs a continuation on a task and forwards the outcome (cancellation, failure or result).
 */
public final class TaskResultDispatcher implements Runnable {
    public final TaskContinuation continuation;
    public final Task next;

    public TaskResultDispatcher(TaskContinuation continuation, Task next) {
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public final void run() {
        // When isCanceled() is true, the callback is skipped and the result task is cancelled instead.
        if (next.isCanceled()) {
            continuation.resultTask.setCanceled();
            return;
        }

        Object continuationResult;
        try {
            continuationResult = continuation.callback.then(next);
        } catch (RuntimeExecutionException e) {
            // Unwraps the cause so the result task sees the original exception. A cause that is
            // not an Exception leaves the wrapper as the failure.
            if (e.getCause() instanceof Exception) {
                continuation.resultTask.setException((Exception) e.getCause());
            } else {
                continuation.resultTask.setException(e);
            }
            return;
        } catch (Exception e) {
            continuation.resultTask.setException(e);
            return;
        }
        // Reached only when the callback returned normally. Each path sets exactly one outcome.
        continuation.resultTask.setResult(continuationResult);
    }
}
