// Stand-in declaration for material internals (not served under these names): only the members the copies call.
package unnamed;

public class MaterialCalendar {
}
