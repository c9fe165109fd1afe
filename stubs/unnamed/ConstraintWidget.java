// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

public class ConstraintWidget {
    public enum DimensionBehaviour { FIXED, MATCH_CONSTRAINT, MATCH_PARENT }

    public boolean a_4;
    public boolean A;
    public ConstraintWidget R;
    public ConstraintAnchor G;
    public ConstraintAnchor I;
    public ConstraintAnchor[] N;
    public int c0;
    public int m;
    public int l;
    public int V;
    public int X;
    public float U;
    public float t;
    public float g0;
    public WidgetRun d;
    public WidgetRun e;
    public Object k0;

    public int q() {
        return 0;
    }

    public DimensionBehaviour v() {
        return null;
    }

    public int y() {
        return 0;
    }

    public boolean C() {
        return false;
    }

    public ConstraintAnchor n(ConstraintAnchor.a type) {
        return null;
    }
}
