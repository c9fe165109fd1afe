// Stand-in declaration for material internals (not served under these names): only the members the copies call.
package unnamed;

public class ShapePath {
    public void reset(float startX, float startY) {
    }

    /**
     * Records nothing, unlike material, which appends a line operation to the path.
     */
    public void lineTo(float x, float y) {
    }
}
