// Stand-in declaration for material internals (not served under these names): only the members the copies call.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class MaterialResources {
    public static int resolveOrThrow(Context context, int attributeResId, String errorMessageComponent) {
        return 0;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return null;
    }
}
