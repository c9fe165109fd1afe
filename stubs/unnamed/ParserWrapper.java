// Stand-in declaration for protobuf-lite internals (not served under these names): only the members the copies call.
package unnamed;

public class ParserWrapper<T> implements MessageParser<T> {
    public ParserWrapper(T defaultInstance) {
    }
}
