// Stand-in declaration for protobuf-lite internals (not served under these names): only the members the copies call.
package unnamed;

public interface MessageContract {
}
