package unnamed;

import android.os.Bundle;

public class MathUtils {
    public static Bundle createBundle(String key, String value) {
        return HtmlBuilder.bundleOf(key, value);
    }
}
