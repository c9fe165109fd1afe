package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource of the current theme (ContextCompat.getColor). */
public class ColorHelper {
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
