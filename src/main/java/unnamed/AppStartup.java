package unnamed;

import android.app.Application;

/** The start-up hook BrowserApp calls once the settings are in place. */
public class AppStartup {
    /**
     * Its body is empty, so the call has no effect.
     */
    public static void init(Application application) {
    }
}
