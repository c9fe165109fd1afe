package unnamed;

import android.content.Context;

/** The city picker's name for the app's preferences, where it saves the chosen city. */
public class CityHelper extends PrefsManager {
    public CityHelper(Context context) {
        super(context);
    }
}
