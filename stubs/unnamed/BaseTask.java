// Stand-in declaration for ad SDK refresh-task internals (not served under these names): only the members the copies call.
package unnamed;

public abstract class BaseTask {
    public BaseTask(Callback callback) {
    }

    public abstract void runTask();
}
