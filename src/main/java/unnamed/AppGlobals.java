package unnamed;

/** App-wide state the loan compare table reads. */
public class AppGlobals {
    /**
     * Read by the loan compare table; starts at 0 until something sets it.
     */
    public static int status;
}
