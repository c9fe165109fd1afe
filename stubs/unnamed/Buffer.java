// Stand-in declaration for Okio internals (not served under these names): only the members the copies call.
package unnamed;

public class Buffer {
}
