package unnamed;

import android.content.Context;

/** The Activate UAN screen's name for the app's preferences file. */
public class SessionHelper extends PrefsManager {
    public SessionHelper(Context context) {
        super(context);
    }
}
