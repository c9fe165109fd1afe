// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

import java.io.File;

public class FileDiskCache extends FileCache {
    public FileDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
