// Stand-in declaration for Universal-Image-Loader internals (not served under these names): only the members the copies call.
package unnamed;

public class DisplayImageOptions {
    public static class Builder {
        public DisplayImageOptions build() {
            return new DisplayImageOptions();
        }
    }
}
