// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

public class LinearSystem {
    public interface Row {
        void updateFromFinalVariable(SolverVariable variable);

        SolverVariable getPivotCandidate(LinearSystem system, boolean[] avoid);

        void clear();

        boolean isEmpty();
    }

    public boolean optimized;

    /**
     * Returns null here, unlike the solver, which creates and registers a new error variable.
     */
    public SolverVariable createErrorVariable(int strength, String prefix) {
        return null;
    }
}
