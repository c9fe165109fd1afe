// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

public class ConstraintLayoutHelper {
    public int widgetCount;
    public LayoutWidget[] widgets;
    public Object parent;

    public void updateConstraints(ConstraintContainer container) {
    }
}
