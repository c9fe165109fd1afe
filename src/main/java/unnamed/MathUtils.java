package unnamed;

import android.os.Bundle;

public class MathUtils {
    // (end - start) * fraction + base: a linear step from start towards end, offset from base.
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static Bundle createBundle(String key, String value) {
        return HtmlBuilder.bundleOf(key, value);
    }
}
