/*
 * Walks the leaves of a binary tree of zzelq values from left to right, where inner nodes are
 * RopeNode and leaves are RopeLeaf. stack holds the inner nodes whose right subtree has not been
 * visited, and next holds the leaf to return next, so hasNext is a null check. Each next() call
 * pops one node and descends the left edge of that node's right child.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzelq;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RopeIterator implements Iterator {
    public RopeLeaf next;
    public final ArrayDeque<RopeNode> stack;

    public RopeIterator(zzelq rope, RopeIteratorOptions options) {
        if (rope instanceof RopeNode) {
            RopeNode node = (RopeNode) rope;
            // treeDepth only sets the deque's starting capacity.
            this.stack = new ArrayDeque<>(node.treeDepth);
            this.stack.push(node);

            // Descends the left edge from the root, pushing each inner node, until it reaches the
            // first leaf.
            zzelq firstChild = node.left;
            while (true) {
                if (firstChild instanceof RopeNode) {
                    RopeNode child = (RopeNode) firstChild;
                    this.stack.push(child);
                    firstChild = child.left;
                } else {
                    this.next = (RopeLeaf) firstChild;
                    return;
                }
            }
        } else {
            // A rope that is a single leaf yields just that leaf, and the null stack ends
            // iteration after it.
            this.stack = null;
            this.next = (RopeLeaf) rope;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        RopeLeaf result = this.next;
        if (result != null) {
            RopeLeaf leaf;

            // For a tree N(N1(A,B),C), the stack starts as N then N1, with next set to A. The
            // calls return A, popping N1 to reach B, then B, popping N to reach C, then C, when
            // the empty stack sets next to null. Leaves whose size is 0 are passed over.
            do {
                ArrayDeque<RopeNode> arrayDeque = this.stack;
                if (arrayDeque == null || arrayDeque.isEmpty()) {
                    leaf = null;
                    break;
                } else {
                    zzelq firstChild = this.stack.pop().right;
                    while (true) {
                        if (firstChild instanceof RopeNode) {
                            RopeNode child = (RopeNode) firstChild;
                            this.stack.push(child);
                            firstChild = child.left;
                        } else {
                            leaf = (RopeLeaf) firstChild;
                            break;
                        }
                    }
                }
            } while (leaf.size() == 0);
            this.next = leaf;
            return result;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
