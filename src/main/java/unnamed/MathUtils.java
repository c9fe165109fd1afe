package unnamed;

public class MathUtils {
    // (end - start) * fraction + base: a linear step from start towards end, offset from base.
    public static float interpolate(float end, float start, float fraction, float base) {
        // With base equal to start, this is a plain lerp: from 0 to 10 at 0.5 gives 5.
        return (end - start) * fraction + base;
    }
}
