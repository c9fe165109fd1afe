// Stand-in declaration for OkHttp internals (not served under these names): only the members the copies call.
package unnamed;

public class RouteDatabase {
}
