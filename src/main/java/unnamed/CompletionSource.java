package unnamed;

/** The settable side of a task: its result, failure or cancellation. */
public interface CompletionSource<T> {
    /**
     * Each method settles the task with one of its three outcomes.
     */
    void setCanceled();

    void setResult(T result);

    void setException(Exception exception);
}
