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
     * Listed status codes are cacheable unless the response or the request says no-store. 302 and
     * 307 also need Expires, max-age, public or private.
     */
    public static boolean isCacheable(Response response, Request request) {
        int i = response.code;
        if (!(i == 200 || i == 410 || i == 414 || i == 501 || i == 203 || i == 204)) {
            if (!(i == 307 || i == 302)) {
                if (!(i == 308 || i == 404 || i == 405)) {
                    switch (i) {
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
        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }
}
