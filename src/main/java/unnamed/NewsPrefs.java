package unnamed;

import android.content.Context;

/** The app's preferences file under the name the news screens use (the in-app browser's url/title). */
public class NewsPrefs extends PrefsManager {
    public NewsPrefs(Context context) {
        super(context);
    }
}
