/*
 * Bounded FIFO built on BaseBlockingQueue's linked nodes, lock, count and capacity: offer appends
 * at the tail without ever blocking and wakes one waiting taker, while remove takes from the head
 * through removeFirst.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class BoundedLinkedQueue<T> extends BaseBlockingQueue<T> {

    private static final long serialVersionUID = -4114786347960826192L;

    @Override
    public boolean offer(T element) {
        // Null elements are rejected with NullPointerException before the lock is taken.
        Objects.requireNonNull(element);
        // The node is built before locking so the locked section stays short.
        final BaseBlockingQueue.QueueNode<T> node = new BaseBlockingQueue.QueueNode<T>(element);
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
        // When full, the element is dropped and false is returned instead of waiting for space.
        if (count >= capacity)
            return false;
            // link the new node after the current last one
            final BaseBlockingQueue.QueueNode<T> oldLast = this.last;
            node.prev = oldLast;
            last = node;
            // An empty queue has no first node, so the new node becomes both first and last.
            if (first == null) first = node;
            else
            oldLast.next = node;
            count++;
            // Wakes one thread waiting on notEmpty; this happens while the lock is still held.
            notEmpty.signal();
            return true;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public T remove() {
        // Head removal is delegated to removeFirst.
        return removeFirst();
    }

}
