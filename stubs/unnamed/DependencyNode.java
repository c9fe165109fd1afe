// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DependencyNode implements Dependency {
    public enum a { TOP, BOTTOM, BASELINE }

    public a e;
    public boolean j;
    public boolean b;
    public boolean c;
    public int f;
    public int g;
    public List<Dependency> k = new ArrayList<>();
    public List<DependencyNode> l = new ArrayList<>();

    public DependencyNode(WidgetRun run) {
    }

    public void b() {
    }

    public void c(int value) {
    }
}
