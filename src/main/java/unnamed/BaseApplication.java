package unnamed;

import android.app.Application;

/** The application base; BrowserApp installs MultiDex itself. */
public class BaseApplication extends Application {
}
