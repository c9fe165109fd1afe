/*
 * Describes a connection route as an address, a proxy and a socket address, compared by value.
 * proxy is not null-checked, but isHttpProxy, equals and hashCode all call methods on it, so it
 * must be non-null.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

import javax.annotation.Nullable;

public final class Route {
    public final Address address;
    public final InetSocketAddress inetSocketAddress;
    public final Proxy proxy;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        Objects.requireNonNull(address, "address == null");
        Objects.requireNonNull(inetSocketAddress, "inetSocketAddress == null");
        this.address = address;
        this.proxy = proxy;
        this.inetSocketAddress = inetSocketAddress;
    }

    public boolean isHttpProxy() {
        // True only when the address has an SSL socket factory and the proxy type is HTTP.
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
        // Equals ((17·31 + address hash)·31 + proxy hash)·31 + socket-address hash. It uses the
        // same three fields as equals, so equal routes hash alike.
        return this.inetSocketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    public String toString() {
        // Only the socket address is printed.
        StringBuilder builder = HtmlBuilder.builderOf("Route{");
        builder.append(this.inetSocketAddress);
        builder.append("}");
        return builder.toString();
    }
}
