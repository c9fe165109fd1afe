// Stand-in declaration for androidx.core internals (not served under these names): only the members the copies call.
package unnamed;

public class SimpleObjectPool<T> implements ObjectPool<T> {
    public SimpleObjectPool(int maxPoolSize) {
    }
}
