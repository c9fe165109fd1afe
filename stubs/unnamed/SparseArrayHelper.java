// Stand-in declaration for androidx.collection internals (not served under these names): only the members the copies call.
package unnamed;

public final class SparseArrayHelper {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int idealArraySize(int need) {
        return need;
    }

    /**
     * Always -1 here, unlike androidx, which returns the found index or the complement of the
     * insertion point.
     */
    public static int binarySearch(long[] array, int size, long value) {
        return -1;
    }
}
