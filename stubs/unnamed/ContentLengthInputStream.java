// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

import java.io.InputStream;

public class ContentLengthInputStream extends InputStream {
    /**
     * Drops the wrapped stream and reads as empty, while the library delegates reads to it.
     */
    public ContentLengthInputStream(InputStream stream) {
    }

    @Override
    public int read() {
        return -1;
    }
}
