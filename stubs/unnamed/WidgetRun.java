// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

/**
 * The final helpers b, c and l have empty bodies and h always returns null, so this stub links no
 * dependency nodes.
 */
public abstract class WidgetRun implements Dependency {
    public enum RunType { NONE, START, END, CENTER }

    public int f;
    public ConstraintWidget b;
    public Object c;
    public ConstraintWidget.DimensionBehaviour d;
    public DimensionDependency e = new DimensionDependency(this);
    public boolean g;
    public DependencyNode h = new DependencyNode(this);
    public DependencyNode i = new DependencyNode(this);
    public RunType j = RunType.NONE;
    public int a_4;

    public WidgetRun(ConstraintWidget widget) {
        this.b = widget;
    }

    public abstract boolean k();

    public abstract void d();

    public void a(Dependency dependency) {
    }

    public abstract void e();

    public abstract void f();

    public final void b(DependencyNode node, DependencyNode target, int margin) {
    }

    public final void c(DependencyNode node, DependencyNode target, int margin, DimensionDependency dependency) {
    }

    public final DependencyNode h(ConstraintAnchor anchor) {
        return null;
    }

    public final void l(ConstraintAnchor start, ConstraintAnchor end, int orientation) {
    }
}
