package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file, with an editor kept open: screens hand the in-app browser its
 * page through "url" and "title", and the home screen keeps the chosen city here.
 */
public class PrefsManager {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // One editor for this object's whole life; its writes take effect only after apply or
        // commit.
        editor = prefs.edit();
    }
}
