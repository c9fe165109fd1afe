// Stand-in declaration for datatransport encoder internals (not served under these names): only the members the copies call.
package unnamed;

public class EncodingException extends Exception {
}
