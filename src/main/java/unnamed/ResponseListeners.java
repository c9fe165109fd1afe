package unnamed;

import com.android.volley.Response;

/** Volley's Response listeners under the names the screens use. */
public final class ResponseListeners {
    public interface Listener<T> extends Response.Listener<T> {
    }

    public interface ErrorListener extends Response.ErrorListener {
    }
}
