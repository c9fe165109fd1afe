// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

public interface CopyListener {
}
