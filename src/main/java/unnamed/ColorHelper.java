package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under the names the screens call: theme colours and permission checks. */
public class ColorHelper {
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
