/*
 * Holds one row of a linear constraint system: an optional subject variable, a constant and
 * variable coefficients kept in a RowStorage. The create* builders write fixed coefficient
 * patterns, and setPivot makes a chosen variable the subject. substituteVariable and updateFromRow
 * fold known values or other rows in, and both mark the row done and set the system's optimized
 * flag once no stored terms remain.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayRow implements LinearSystem.Row {
    /**
     * Only the SolverCache constructor creates the storage; after the no-argument constructor this
     * stays null, so methods that read coefficients need a row built the other way.
     */
    public RowStorage backing;
    public SolverVariable variable = null;
    public float constant = 0;
    public ArrayList<SolverVariable> unusedVariables = new ArrayList<>();
    /**
     * Set once a substitution leaves no stored terms; clear() leaves it unchanged.
     */
    public boolean done = false;

    public ArrayRow() {
    }

    @Override
    public void updateFromFinalVariable(SolverVariable v) {
        float value = 1;
        int type = v.type;
        switch (type) {
            case 1: {
                value = 1;
                break;
            }
            case 2: {
                value = 1000;
                break;
            }
            case 3: {
                value = 1000000;
                break;
            }
            case 4: {
                value = 1000000000;
                break;
            }
            case 5: {
                value = 1000000000000f;
                break;
            }
        }
        backing.setCoefficient(v, value);
    }

    @Override
    public SolverVariable getPivotCandidate(LinearSystem system, boolean[] avoid) {
        return pickPivotCandidate(avoid, null);
    }

    /**
     * Adds the ep error variable with +1 and the em one with -1, both at strength i.
     */
    public ArrayRow addError(LinearSystem system, int i) {
        backing.setCoefficient(system.createErrorVariable(i, "ep"), 1);
        backing.setCoefficient(system.createErrorVariable(i, "em"), -1);
        return this;
    }

    @Override
    public void clear() {
        backing.clear();
        variable = null;
        constant = 0;
    }

    /**
     * Writes -A + B + m·C - m·D; with m = 0.5 that is -A + B + 0.5C - 0.5D. The constant is not
     * touched.
     */
    public ArrayRow createRowDefinition(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, SolverVariable variableD, float m) {
        backing.setCoefficient(variableA, -1);
        backing.setCoefficient(variableB, 1);
        backing.setCoefficient(variableC, m);
        backing.setCoefficient(variableD, -m);
        return this;
    }

    /**
     * A negative bound is stored as its absolute value and every coefficient flips instead: bound
     * 5 gives constant 5 with A -1, B +1, slack +1, while bound -5 gives constant 5 with A +1, B
     * -1, slack -1. A zero bound leaves the constant as it was.
     */
    public ArrayRow createRowLowerBound(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int bound) {
        boolean negate = false;
        if (bound != 0) {
            if (bound < 0) {
                bound *= -1;
                negate = true;
            }
            this.constant = bound;
        }
        if (!negate) {
            backing.setCoefficient(variableA, -1);
            backing.setCoefficient(variableB, 1);
            backing.setCoefficient(slack, 1);
        } else {
            backing.setCoefficient(variableA, 1);
            backing.setCoefficient(variableB, -1);
            backing.setCoefficient(slack, -1);
        }
        return this;
    }

    /**
     * Same sign handling as createRowLowerBound, but the slack takes the opposite sign: bound 5
     * gives A -1, B +1, slack -1.
     */
    public ArrayRow createRowGreaterThan(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int bound) {
        boolean negate = false;
        if (bound != 0) {
            if (bound < 0) {
                bound *= -1;
                negate = true;
            }

            this.constant = bound;
        }
        if (!negate) {
            backing.setCoefficient(variableA, -1);
            backing.setCoefficient(variableB, 1);
            backing.setCoefficient(slack, -1);
        } else {
            backing.setCoefficient(variableA, 1);
            backing.setCoefficient(variableB, -1);
            backing.setCoefficient(slack, 1);
        }
        return this;
    }

    /**
     * Writes half of (s3 + s4) minus half of (s1 + s2), with constant -m; m = 4 sets the constant
     * to -4.
     */
    public ArrayRow createRowTwoTerms(SolverVariable s1, SolverVariable s2, SolverVariable s3, SolverVariable s4, float m) {
        backing.setCoefficient(s3, 0.5f);
        backing.setCoefficient(s4, 0.5f);
        backing.setCoefficient(s1, -0.5f);
        backing.setCoefficient(s2, -0.5f);
        this.constant = -m;
        return this;
    }

    public final boolean isSimpleVariable(SolverVariable variable) {
        return variable.usageCount <= 1;
    }

    /**
     * Finds the most negative coefficient among SLACK and ERROR variables, skipping those flagged
     * in avoid by id and the excluded one. Zero and positive coefficients never qualify, so null
     * comes back when nothing fits. Example: slack -2, error -5 and a variable of another type at
     * -7 yield the error variable.
     */
    public final SolverVariable pickPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        SolverVariable pivotCandidate = null;
        float minValue = 0;
        int size = backing.size();
        for (int i = 0; i < size; i++) {
            float currentValue = backing.getCoefficient(i);
            if (currentValue >= 0) {
                continue;
            }
            SolverVariable currentCandidate = backing.getVariable(i);
            if (avoid != null && avoid[currentCandidate.id]) {
                continue;
            }
            if (currentCandidate == exclude) {
                continue;
            }
            SolverVariable.Type type = currentCandidate.strength;
            if ((type == SolverVariable.Type.SLACK || type == SolverVariable.Type.ERROR) && currentValue < minValue) {
                minValue = currentValue;
                pivotCandidate = currentCandidate;
            }
        }
        return pivotCandidate;
    }

    @Override
    public boolean isEmpty() {
        // A row with no terms but with a subject or a nonzero constant is not empty.
        return variable == null && constant == 0 && backing.size() == 0;
    }

    /**
     * An existing subject goes back into the terms with coefficient -1 and its definitionId
     * cleared. The pivot's coefficient is removed and negated: -2 gives amount 2, so a constant of
     * 6 becomes 3 and scaleAll receives 2. An amount of exactly 1 skips scaling.
     */
    public void setPivot(SolverVariable pivotV) {
        if (variable != null) {
            backing.setCoefficient(variable, -1);
            variable.definitionId = -1;
            variable = null;
        }
        float amount = backing.removeVariable(pivotV, true) * -1;
        variable = pivotV;
        if (amount == 1) {
            return;
        }
        constant = constant / amount;
        backing.scaleAll(amount);
    }

    /**
     * Only variables marked inUse are folded in; computedValue times the coefficient moves into
     * the constant, so coefficient 3 and value 2 add 6. With doSubject the row also registers
     * itself on the variable.
     */
    public void substituteVariable(LinearSystem system, SolverVariable v, boolean doSubject) {
        if (!v.inUse) {
            return;
        }
        float value = backing.getVariableValue(v);
        constant = constant + v.computedValue * value;
        backing.removeVariable(v, doSubject);
        if (doSubject)
            v.addToRow(this);
        if(backing.size()==0) {
            done = true;
            system.optimized=true;
        }
    }

    /**
     * addRow returns the factor it applied, and that factor times the other row's constant is
     * added here: 2 × 1.5 adds 3. Unlike substituteVariable, done is set only when this row also
     * has a subject.
     */
    public void updateFromRow(LinearSystem system, ArrayRow v, boolean doSubject) {
        float value = backing.addRow(v, doSubject);
        constant = constant + v.constant * value;
        if (doSubject)
            v.variable.addToRow(this);
        if (variable != null && backing.size() == 0) {
            done = true;
            system.optimized = true;
        }
    }

    @Override
    public String toString() {

        String result = "";
        if (variable == null) {
            result += "0";
        } else {
            result += "" + variable;
        }
        result += " = ";

        boolean addedVariable = false;
        if (constant != 0) {
            result += constant;
            addedVariable = true;
        }
        int count = backing.size();

        for (int i = 0; i < count; i++) {
            SolverVariable variable = backing.getVariable(i);
            if (variable == null) {
                continue;
            }
            float amount = backing.getCoefficient(i);
            if (amount == 0) {
                continue;
            }
            String name = variable.toString();

            if (!addedVariable) {
                if (amount < 0) {
                    result += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                result += name;
            } else {
                result += amount + " " + name;
            }
            addedVariable = true;
        }
        if (!addedVariable) {
            result += "0.0";
        }
        return result;
    }

    public ArrayRow(SolverCache cache) {
        backing = new RowStorageImpl(this, cache);
    }

    public interface RowStorage {

        void addVariable(SolverVariable variable, float value, boolean removeFromDefinition);

        /**
         * Return the row coefficient of a solver variable
         *
         * @param variable value
         * @return the  value of the variable in the row
         */
        float getVariableValue(SolverVariable variable);

        float addRow(ArrayRow row, boolean addOrSubtract);

        boolean containsVariable(SolverVariable variable);

        void clear();

        /**
         * Return the number of variable in the struct.
         *
         * @return int number of variable
         */
        int size();

        SolverVariable getVariable(int i);

        void recalculate();

        float getCoefficient(int i);

        void setCoefficient(SolverVariable v, float result);

        /**
         * Returns the removed coefficient, which setPivot negates to get its scale factor.
         */
        float removeVariable(SolverVariable variable, boolean trim);

        void scaleAll(float amount);
    }
}
