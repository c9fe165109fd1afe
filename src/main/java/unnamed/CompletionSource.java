package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/** The settable side of a task: its result, failure or cancellation. */
public interface CompletionSource<T> {
    void setCanceled();

    void setResult(T result);

    void setException(Exception exception);

    /** Runs the listener on the executor once the result is set (at once if it is). */
    CompletionSource<T> addListener(Executor executor, OnSuccessListener<? super T> listener);
}
