// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

public final class MediaType {
    /**
     * Always null here, while OkHttp returns null only for a string it cannot parse.
     */
    public static MediaType parse(String string) {
        return null;
    }
}
