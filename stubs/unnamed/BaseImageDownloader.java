// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

import android.content.Context;
import java.io.InputStream;

public class BaseImageDownloader implements ImageDownloader {
    public BaseImageDownloader(Context context) {
    }

    /**
     * Gives null for every URI in this stub; Universal-Image-Loader's downloader opens a stream or
     * throws.
     */
    @Override
    public InputStream getStream(String imageUri, Object extra) {
        return null;
    }
}
