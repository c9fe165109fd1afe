/*
 * Volley string request that sends an API key header and a fixed set of form parameters, with the
 * key and the language taken from the NewsFragment given at construction.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ApiKeyRequest extends StringRequest {

    public final NewsFragment config;

    public ApiKeyRequest(NewsFragment config, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.config = config;
    }

    /**
     * Builds a new map on each call holding only the Apikey header, so no other headers are sent,
     * and the fragment's apiKey is read again each time.
     */
    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> headers = new HashMap<>();

        headers.put("Apikey", config.apiKey);

        return headers;
    }

    /**
     * Volley sends these as the body only for POST and PUT; only language_id varies between
     * requests.
     */
    @Override
    public Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();
        params.put("app_code", "YOUR_APP_CODE");
        params.put("id", "24");
        params.put("language_id", config.languageId());
        params.put("limit", "20");
        params.put("offset", "0");

        return params;
    }
}
