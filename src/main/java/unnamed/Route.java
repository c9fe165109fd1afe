package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * One connection path: target address, proxy and resolved socket address. Equality and hash both
 * use all three.
 */
public final class Route {
    public final Address address;
    public final InetSocketAddress inetSocketAddress;
    public final Proxy proxy;

    public Route(Address address2, Proxy proxy2, InetSocketAddress inetSocketAddress2) {
        Objects.requireNonNull(address2, "address == null");
        Objects.requireNonNull(inetSocketAddress2, "inetSocketAddress == null");
        this.address = address2;
        this.proxy = proxy2;
        this.inetSocketAddress = inetSocketAddress2;
    }

    public boolean isHttpProxy() {
        // True only for a TLS address (an SSL socket factory is set) reached through an HTTP
        // proxy.
        return this.address.sslSocketFactory != null && this.proxy.type() == Proxy.Type.HTTP;
    }

    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (route.address.equals(this.address) && route.proxy.equals(this.proxy) && route.inetSocketAddress.equals(this.inetSocketAddress)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // This is the usual 17/31 scheme (527 = 17 * 31) over the fields equals compares, so equal
        // routes hash alike.
        return this.inetSocketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    /**
     * Prints only the socket address, not the proxy or address.
     */
    public String toString() {
        StringBuilder v = MathUtils.newStringBuilder("Route{");
        v.append(this.inetSocketAddress);
        v.append("}");
        return v.toString();
    }
}
