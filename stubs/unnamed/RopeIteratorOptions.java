// Stand-in declaration for the protobuf copy inside play-services-ads (not served under these names): only the members the copies call.
package unnamed;

public class RopeIteratorOptions {
}
