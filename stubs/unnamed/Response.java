// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

public class Response {
    public int code;
    public Headers headers;

    /**
     * Returns null here, unlike OkHttp, which parses the headers and never returns null.
     */
    public CacheControl cacheControl() {
        return null;
    }
}
