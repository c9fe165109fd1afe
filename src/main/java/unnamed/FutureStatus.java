/*
 * Defines the states an operation can report (success, in progress, or failure with its cause),
 * each with a printable form, plus shared success and in-progress instances.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface FutureStatus {
    abstract class State {

        public static final class Failure extends State {
            public final Throwable throwable;

            public Failure(Throwable th) {
                this.throwable = th;
            }

            public String toString() {
                // Prints the cause's message, for example "FAILURE (timeout)"; a cause with a null
                // message prints as "FAILURE (null)".
                return String.format("FAILURE (%s)", this.throwable.getMessage());
            }
        }

        public static final class InProgress extends State {
            public String toString() {
                return "IN_PROGRESS";
            }

            /**
             * Private, so code outside FutureStatus cannot create more instances and must use the
             * shared IN_PROGRESS.
             */
            private InProgress() {
            }

        }

        public static final class Success extends State {
            public String toString() {
                return "SUCCESS";
            }

            public Success() {
            }
        }
    }

    @SuppressLint("SyntheticAccessor")
    public static final State.Success SUCCESS = new State.Success();
    @SuppressLint("SyntheticAccessor")
    public static final State.InProgress IN_PROGRESS = new State.InProgress();
}
