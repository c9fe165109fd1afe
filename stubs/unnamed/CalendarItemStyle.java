// Stand-in declaration for material internals (not served under these names): only the members the copies call.
package unnamed;

import android.content.Context;

public class CalendarItemStyle {
    /**
     * Gives null in this stub; Material's version builds the style from that style resource.
     */
    public static CalendarItemStyle create(Context context, int styleResId) {
        return null;
    }
}
