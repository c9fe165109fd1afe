package unnamed;

/**
 * Sorted map from long keys. Only the first size slots are live, and keys there are strictly
 * ascending. Deleted entries hold TOMBSTONE until gc compacts them, while needsGc is set.
 */
public class LongSparseArray<E> implements Cloneable {
    /**
     * Compared by identity. get never returns it.
     */
    public static final Object TOMBSTONE = new Object();
    public boolean needsGc;
    public long[] keys;
    public Object[] values;
    public int size;

    /**
     * Creates a new SparseArray containing no mappings.
     */
    public LongSparseArray() {
        this(10);
    }

    /**
     * Creates a new SparseArray containing no mappings that will not
     * require any additional memory allocation to store the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * sparse array will be initialized with a light-weight representation
     * not requiring any additional array allocations.
     */
    public LongSparseArray(int initialCapacity) {
        this.needsGc = false;
        // Capacity 0 shares the helper's empty arrays. The first insert replaces them with new
        // arrays.
        if (initialCapacity == 0) {
            this.keys = SparseArrayHelper.EMPTY_LONGS;
            this.values = SparseArrayHelper.EMPTY_OBJECTS;
        } else {
            int ideal = SparseArrayHelper.idealArraySize(initialCapacity);
            this.keys = new long[ideal];
            this.values = new Object[ideal];
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public LongSparseArray<E> clone() {
        try {
            LongSparseArray<E> clone = (LongSparseArray<E>) super.clone();
            // Arrays are copied, but the stored values are shared with the original.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    /**
     * Gets the E mapped from the specified long, or <code>null</code>
     * if no such mapping has been made.
     */
    public E get(long key) {
        return get(key, null);
    }

    /**
     * Gets the E mapped from the specified long, or the specified value
     * if no such mapping has been made.
     */
    @SuppressWarnings("unchecked")
    public E get(long key, E valueIfKeyNotFound) {
        // Search covers only the live prefix. A negative result is the bitwise complement of the
        // insertion point.
        int i = SparseArrayHelper.binarySearch(this.keys, this.size, key);
        // A tombstoned key reads as absent.
        return i >= 0 && this.values[i] != TOMBSTONE ? (E) this.values[i] : valueIfKeyNotFound;
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(long key, E value) {
        int i = SparseArrayHelper.binarySearch(this.keys, this.size, key);

        if (i >= 0) {
            this.values[i] = value;
        } else {
            i = ~i;

            // The insertion point lies between smaller and larger keys, so reusing a tombstone
            // slot there keeps the order without shifting.
            if (i < this.size && this.values[i] == TOMBSTONE) {
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }

            // Compaction happens only when the arrays are full. It moves entries, so the insertion
            // point is searched again.
            if (this.needsGc && this.size >= this.keys.length) {
                this.gc();

                // Search again because indices may have changed.
                i = ~SparseArrayHelper.binarySearch(this.keys, this.size, key);
            }

            if (this.size >= this.keys.length) {
                // Growth copies the whole old arrays, including unused tail slots.
                int fastLen = SparseArrayHelper.idealArraySize(this.size + 1);
                long[] newKeys = new long[fastLen];
                Object[] newValues = new Object[fastLen];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);

                this.keys = newKeys;
                this.values = newValues;
            }

            // Shifts the tail right by one to open slot i.
            if (this.size - i != 0) {
                System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
                System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
            }

            this.keys[i] = key;
            this.values[i] = value;
            this.size++;
        }
    }

    /**
     * Returns the number of key-value mappings that this SparseArray
     * currently stores.
     */
    public int size() {
        // size, keyAt and valueAt compact first, so indices count only live entries.
        if (this.needsGc) {
            this.gc();
        }

        return this.size;
    }

    /**
     * Given an index in the range <code>0...{@link #size()}-1</code>,
     * returns the key from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt({@link #size()}-1)</code> will return the largest
     * key.</p>
     */
    public long keyAt(int index) {
        if (this.needsGc) {
            this.gc();
        }

        return this.keys[index];
    }

    /**
     * Given an index in the range <code>0...{@link #size()}-1</code>,
     * returns the value from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt({@link #size()}-1)</code> will return the
     * value associated with the largest key.</p>
     */
    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (this.needsGc) {
            this.gc();
        }

        return (E) this.values[index];
    }

    /**
     * Removes all key-value mappings from this SparseArray.
     */
    public void clear() {
        // Nulls the values so they can be collected. Capacity is kept, and keys need no reset
        // because size becomes 0.
        int n = this.size;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        this.size = 0;
        this.needsGc = false;
    }

    /**
     * Puts a key/value pair into the array, optimizing for the case where
     * the key is greater than all existing keys in the array.
     */
    public void append(long key, E value) {
        // The fast path applies only to keys strictly greater than the last stored key. Equal or
        // smaller keys go through put to keep the order.
        if (this.size != 0 && key <= this.keys[this.size - 1]) {
            this.put(key, value);
            return;
        }

        if (this.needsGc && this.size >= this.keys.length) {
            this.gc();
        }

        int pos = this.size;

        if (pos >= this.keys.length) {
            int fastLen = SparseArrayHelper.idealArraySize(pos + 1);
            long[] newKeys = new long[fastLen];
            Object[] newValues = new Object[fastLen];
            System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
            System.arraycopy(this.values, 0, newValues, 0, this.values.length);

            this.keys = newKeys;
            this.values = newValues;
        }

        this.keys[pos] = key;
        this.values[pos] = value;
        this.size = pos + 1;
    }

    /**
     * Garbage collects the array in order to get rid of no-op deletions
     */
    public final void gc() {
        int n = this.size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        // Stable compaction keeps live entries in order. For example, values [A, TOMBSTONE, B]
        // with size 3 become [A, B, null] with size 2.
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != TOMBSTONE) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        this.needsGc = false;
        this.size = o;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a value, the string "(this Map)"
     * will appear in its place.
     */
    @Override
    public String toString() {
        // size() compacts first, so the loop can read this.size directly. The buffer reserves
        // about 28 characters per entry.
        if (this.size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = this.keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = this.valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
