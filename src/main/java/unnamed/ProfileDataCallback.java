/*
 * Receives a JSON string and rebuilds the activity's profileItems from the "profiledata" array. It
 * then shows those items in profileRecycler through a new KeyValueAdapter and swaps the menu view
 * for the profile view. The progress dialog is dismissed before parsing, so it closes even when
 * the JSON is bad. On a JSONException the views are left as they were.
 */
package unnamed;

import android.view.View;
import android.webkit.ValueCallback;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The profile page read as {"profiledata":[{keyname,keyvalue}]}: listed in the profile section. */
public class ProfileDataCallback implements ValueCallback<String> {
    public final UANLoginActivity activity;

    public ProfileDataCallback(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        activity.progressDialog.dismiss();
        try {
            JSONArray rows = new JSONObject(value).getJSONArray("profiledata");
            // The list is cleared before it is filled, so a repeat read replaces the rows instead
            // of appending to them.
            activity.profileItems.clear();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // optString gives "" for a missing keyname or keyvalue, so a partial row still
                // shows.
                activity.profileItems.add(new ProfileItem(row.optString("keyname"), row.optString("keyvalue")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        activity.profileRecycler.setAdapter(new KeyValueAdapter(activity.profileItems));
        activity.menuView.setVisibility(View.GONE);
        activity.profileView.setVisibility(View.VISIBLE);
    }
}
