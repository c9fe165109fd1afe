/*
 * Parses the "servicehistory" array of keyname/keyvalue cells into the activity's serviceItems. It
 * then binds them to serviceRecycler and replaces the menu view with historyView. The progress
 * dialog is dismissed before parsing, so it closes even on a JSONException, which returns early
 * and leaves the views unchanged.
 */
package unnamed;

import android.view.View;
import android.webkit.ValueCallback;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The service history table read as {"servicehistory":[{keyname,keyvalue}]}, cell by cell. */
public class ServiceHistoryCallback implements ValueCallback<String> {
    public final UANLoginActivity activity;

    public ServiceHistoryCallback(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        activity.progressDialog.dismiss();
        try {
            JSONArray cells = new JSONObject(value).getJSONArray("servicehistory");
            // The list is cleared first, so reading the table again replaces the old cells instead
            // of adding to them.
            activity.serviceItems.clear();
            for (int i = 0; i < cells.length(); i++) {
                JSONObject cell = cells.getJSONObject(i);
                activity.serviceItems.add(new ProfileItem(cell.optString("keyname"), cell.optString("keyvalue")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The adapter is built only once the whole array has parsed.
        activity.serviceRecycler.setAdapter(new KeyValueAdapter(activity.serviceItems));
        activity.menuView.setVisibility(View.GONE);
        activity.historyView.setVisibility(View.VISIBLE);
    }
}
