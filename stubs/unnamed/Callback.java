// Stand-in declaration for ad SDK refresh-task internals (not served under these names): only the members the copies call.
package unnamed;

public class Callback {
}
