/*
 * Serves a response body whose content type, length and source are fixed when it is built. Each
 * getter returns the stored value.
 */
package unnamed;

import javax.annotation.Nullable;

public final class MediaResponseBody extends ResponseBody {

    @Nullable
    public final String contentType;
    public final long length;
    public final DataSource source;

    public MediaResponseBody(@Nullable String contentType, long length, DataSource source) {
        this.contentType = contentType;
        this.length = length;
        this.source = source;
    }

    @Override
    public MediaType mediaType() {
        // The content type is parsed again on every call. A null contentType yields a null
        // MediaType without any parse.
        return contentType != null ? MediaType.parse( contentType) : null;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public DataSource source() {
        return source;
    }
}
