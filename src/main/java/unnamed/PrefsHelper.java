package unnamed;

import android.content.Context;

/** The UAN screen's name for the app's preferences file (it hands the in-app browser its page). */
public class PrefsHelper extends PrefsManager {
    public PrefsHelper(Context context) {
        super(context);
    }
}
