package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** A Volley StringRequest under the name the screens use: getParams() goes out as a form body. */
public class FormRequest extends StringRequest {
    public FormRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
