/*
 * A Volley success callback for the categories request: it hides the progress bar, then hands the
 * parsed JSON object to NewsFragment.parseCategories.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;


import org.json.JSONException;
import org.json.JSONObject;

/** The categories have come: one tab each. */
public class CategoriesResponseListener implements Response.Listener<String> {
    public final NewsFragment fragment;

    public CategoriesResponseListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // The bar is hidden before parsing, so it goes even if the body is not valid JSON.
        fragment.progressBar.setVisibility(View.GONE);
        try {
            NewsFragment.parseCategories(fragment, new JSONObject(response));
        } catch (JSONException e) {
            // A bad body is only logged, so the user sees no tabs and no error dialog.
            Log.e("error", e.toString());
        }
    }
}
