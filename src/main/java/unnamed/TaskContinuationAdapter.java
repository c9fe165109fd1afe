/*
 * Bridges a finished task to a success continuation and a completion source. onComplete hands the
 * task, together with this adapter, to a ContinuationRunnable on the given executor. The listener
 * methods forward cancellation, failure or a continuation result straight to completionSource.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationAdapter<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskCallback<TResult> {
    public final Executor executor;
    public final SuccessContinuation<TResult, TContinuationResult> continuation;
    public final CompletionSource<TContinuationResult> completionSource;

    public TaskContinuationAdapter(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation, CompletionSource<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = successContinuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // The task is not inspected here; it runs through ContinuationRunnable on the executor
        // instead of the calling thread.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        this.completionSource.setResult(tContinuationResult);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }
}
