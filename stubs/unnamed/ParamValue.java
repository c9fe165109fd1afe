// Stand-in declaration for ConstraintLayout internals (not served under these names): only the members the copies call.
package unnamed;

public class ParamValue {
}
