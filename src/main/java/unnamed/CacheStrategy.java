/*
 * Pairs an optional request with an optional response, and decides from status code and
 * Cache-Control whether a response may be stored.
 */
package unnamed;

import javax.annotation.Nullable;

public final class CacheStrategy {
    @Nullable
    public final Request request;
    @Nullable
    public final Response response;

    public CacheStrategy(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    /**
     * Statuses 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 pass on code alone; 302
     * and 307 need Expires, a max-age, public or private; any other code returns false.
     */
    public static boolean isCacheable(Response response, Request request) {
        int code = response.code;
        if (!(code == 200 || code == 410 || code == 414 || code == 501 || code == 203 || code == 204)) {
            if (!(code == 307 || code == 302)) {
                if (!(code == 308 || code == 404 || code == 405)) {
                    switch (code) {
                        case 300:
                        case 301:
                            break;
                        default:
                            return false;
                    }
                }
            } else if (response.headers.get("Expires") == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic) {
                // Temporary redirects are only cacheable with explicit caching headers.
                if (!response.cacheControl().isPrivate) {
                    return false;
                }
            }
        }
        // Even a passing status fails if either side says no-store, e.g. a 200 whose request
        // carries no-store returns false.
        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }
}
