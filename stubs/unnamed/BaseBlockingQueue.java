// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BaseBlockingQueue<T> {
    public static final class QueueNode<T> {
        public T item;
        public QueueNode<T> prev;
        public QueueNode<T> next;

        /**
         * The item argument is ignored here, so item stays null; Universal-Image-Loader's node
         * stores it.
         */
        public QueueNode(T item) {
        }
    }

    public final ReentrantLock lock = new ReentrantLock();
    public final Condition notEmpty = lock.newCondition();
    public int count;
    public int capacity;
    public QueueNode<T> first;
    public QueueNode<T> last;

    public boolean offer(T element) {
        return false;
    }

    public T remove() {
        return null;
    }

    public T removeFirst() {
        return null;
    }
}
