// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

public class LayoutWidget {
    public enum SizeBehaviour {}

    public boolean dirty;
    public boolean hasBaseline;

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }

    public void setBaselineDistance(int distance) {
    }
}
