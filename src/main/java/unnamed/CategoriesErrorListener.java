/*
 * A Volley error callback for the news categories request: it hides the fragment's progress bar
 * and shows an error dialog through the fragment's dialog helper.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The categories could not be had: says so. */
public class CategoriesErrorListener implements Response.ErrorListener {
    public final NewsFragment fragment;

    public CategoriesErrorListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.dialogHelper.showDialog("Error", "The news could not be loaded. Please try again later.", true);
    }
}
