// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

import java.io.InputStream;

public interface ImageDownloader {
    InputStream getStream(String imageUri, Object extra);

    enum Scheme {
        HTTP, HTTPS, UNKNOWN;

        /**
         * Always UNKNOWN here, unlike the library, which matches the URI's scheme prefix.
         */
        public static Scheme ofUri(String uri) {
            return UNKNOWN;
        }
    }
}
