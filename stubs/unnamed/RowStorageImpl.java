// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

/**
 * Every method is empty or returns 0, false or null, so this stub keeps no variables or
 * coefficients for its row.
 */
public class RowStorageImpl implements ArrayRow.RowStorage {
    public RowStorageImpl(ArrayRow row, SolverCache cache) {
    }

    @Override
    public void addVariable(SolverVariable variable, float value, boolean removeFromDefinition) {
    }

    @Override
    public float getVariableValue(SolverVariable variable) {
        return 0;
    }

    @Override
    public float addRow(ArrayRow row, boolean addOrSubtract) {
        return 0;
    }

    @Override
    public boolean containsVariable(SolverVariable variable) {
        return false;
    }

    @Override
    public void clear() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public SolverVariable getVariable(int i) {
        return null;
    }

    @Override
    public void recalculate() {
    }

    @Override
    public float getCoefficient(int i) {
        return 0;
    }

    @Override
    public void setCoefficient(SolverVariable variable, float value) {
    }

    @Override
    public float removeVariable(SolverVariable variable, boolean trim) {
        return 0;
    }

    @Override
    public void scaleAll(float amount) {
    }
}
