// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

public abstract class ResponseBody {
    public abstract MediaType mediaType();

    public abstract long contentLength();

    public abstract DataSource source();
}
