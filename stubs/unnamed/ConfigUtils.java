// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

import android.content.Context;
import java.io.File;
import java.util.concurrent.Executor;

public final class ConfigUtils {
    /**
     * Returns null here, unlike the library, which builds a thread pool from these arguments.
     */
    public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueProcessingType type) {
        return null;
    }

    public static File getCacheDirectory(Context context, boolean preferExternal) {
        return null;
    }
}
