// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

import javax.net.ssl.SSLSocketFactory;

public class Address {
    public SSLSocketFactory sslSocketFactory;
    public Object url;
}
