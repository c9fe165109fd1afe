package unnamed;

import android.content.Context;

/** The home screen's name for the app's preferences, where it reads the chosen city. */
public class LocationPrefs extends PrefsManager {
    public LocationPrefs(Context context) {
        super(context);
    }
}
