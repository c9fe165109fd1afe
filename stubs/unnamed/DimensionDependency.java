// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

public class DimensionDependency extends DependencyNode {
    public int m;
    public WidgetRun a_4;

    public DimensionDependency(WidgetRun run) {
        super(run);
    }
}
