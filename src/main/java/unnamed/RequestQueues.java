package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Two helpers under one name, as their callers have it: the app's one Volley request queue, and
 * the HTML tables of the compound and SIP calculators.
 */
public class RequestQueues {

    // Volley queue (issue 10)
    private static RequestQueues instance;
    private RequestQueue queue;
    private Context appContext;

    /** The one queue of the application (a new application, as in each test, gets a new one). */
    public static synchronized RequestQueues getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            if (instance != null) instance.queue.stop();
            instance = new RequestQueues();
            instance.appContext = app;
            instance.queue = Volley.newRequestQueue(app);
        }
        return instance;
    }

    public static RequestQueues forContext(Context context) {
        return getInstance(context);
    }

    public <T> void add(Request<T> request) {
        queue.add(request);
    }

    // compound interest (issue 5)

    // SIP (issue 6)

}
