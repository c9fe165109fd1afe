// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

public class ConstraintAnchor {
    public enum a { CENTER }

    public ConstraintAnchor f;

    public int e() {
        return 0;
    }
}
