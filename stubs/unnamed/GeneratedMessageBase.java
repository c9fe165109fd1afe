// Stand-in declaration for protobuf-lite internals (not served under these names): only the members the copies call.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase<M, B> {
    public static Map<Object, Object> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object invokeOperation(MessageOperation operation, Object arg, Object extra);
}
