// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

public class SolverVariable {
    public enum Type { SLACK, ERROR }

    public int id;
    public int definitionId;
    public int usageCount;
    public int type;
    public Type strength;
    public boolean inUse;
    public float computedValue;

    public void addToRow(ArrayRow row) {
    }
}
