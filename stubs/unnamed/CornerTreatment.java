// Stand-in declaration for material internals (not served under these names): only the members the copies call.
package unnamed;

public class CornerTreatment {
    public void getCornerPath(float angle, float interpolation, float radius, ShapePath shapePath) {
    }

    public boolean isRounded() {
        return false;
    }
}
