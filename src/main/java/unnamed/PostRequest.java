/*
 * Volley string request that sends one field name and its value, together with an app code, as
 * form parameters, with the api key in an Apikey header.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** Posts one field of the user's profile and its value, sent with the device's api key. */
public class PostRequest extends StringRequest {
    public final String field;
    public final String value;
    public final String apiKey;

    public PostRequest(Context context, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                       String field, String value, String apiKey) {
        super(method, url, listener, errorListener);
        this.field = field;
        this.value = value;
        this.apiKey = apiKey;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map replaces Volley's default headers, so Apikey is the only entry this request
        // supplies.
        Map<String, String> headers = new HashMap<>();
        headers.put("Apikey", apiKey);
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        // For POST or PUT, Volley form-encodes this map into the request body; with GET these
        // values are not sent.
        Map<String, String> params = new HashMap<>();
        params.put("app_code", "YOUR_APP_CODE");
        params.put("field", field);
        params.put("value", value);
        return params;
    }
}
