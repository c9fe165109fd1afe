/*
 * Timeout that passes each call it overrides to delegate and returns whatever the delegate
 * returns, so chained calls give back the delegate rather than this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
  /**
   * This field is public and can be reassigned, so swapping it redirects all later calls.
   */
  public Timeout delegate;

  /** Sets the delegate to {@code delegate}. */
  public ForwardingTimeout(Timeout delegate) {
    // Null is checked only here; assigning delegate later skips this check.
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }

  @Override public Timeout clearDeadline() {
    return delegate.clearDeadline();
  }

  @Override public Timeout clearTimeout() {
    return delegate.clearTimeout();
  }

  @Override public long deadlineNanoTime() {
    return delegate.deadlineNanoTime();
  }

  @Override public Timeout deadline(long deadlineNanoTime) {
    return delegate.deadline(deadlineNanoTime);
  }

  @Override public boolean hasDeadline() {
    return delegate.hasDeadline();
  }

  @Override public void throwIfReached() throws InterruptedIOException {
    delegate.throwIfReached();
  }

  @Override public Timeout timeout(long timeout, TimeUnit unit) {
    return delegate.timeout(timeout, unit);
  }
}
