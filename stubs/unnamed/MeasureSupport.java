// Stand-in declaration for ConstraintLayout solver internals (not served under these names): only the members the copies call.
package unnamed;

public final class MeasureSupport {
    public static class MeasureInput {
        public LayoutWidget.SizeBehaviour horizontalBehaviour;
        public LayoutWidget.SizeBehaviour verticalBehaviour;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
    }

    public interface MeasureListener {
        void measure(LayoutWidget widget, MeasureInput measure);
    }
}
