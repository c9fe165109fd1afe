package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue. */
public class RequestQueues {

    private static RequestQueues instance;
    private RequestQueue queue;
    private Context appContext;

    /** The one queue of the application (a new application, as in each test, gets a new one). */
    public static synchronized RequestQueues getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compared by identity: a different application context means a new app instance, whose
        // queue replaces the old.
        if (instance == null || instance.appContext != app) {
            // Stopped so its dispatcher threads do not outlive the application they were made for.
            if (instance != null) instance.queue.stop();
            instance = new RequestQueues();
            instance.appContext = app;
            instance.queue = Volley.newRequestQueue(app);
        }
        return instance;
    }

    public <T> void add(Request<T> request) {
        queue.add(request);
    }
}
