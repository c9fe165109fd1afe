// Stand-in declaration for play-services-ads internals (not served under these names): only the members the copies call.
package unnamed;

public class BaseResult {
    public BaseResult(int value) {
    }
}
