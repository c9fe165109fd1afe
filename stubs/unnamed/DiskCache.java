// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskCache {
    boolean save(String imageUri, InputStream imageStream, CopyListener listener) throws IOException;

    File get(String imageUri);
}
