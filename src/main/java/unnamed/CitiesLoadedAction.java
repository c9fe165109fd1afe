package unnamed;

import android.util.Log;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.FuelPrice.activity.FuelPriceActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Runs on the UI thread with the text of allcitystate.txt: a JSON array of states, each
 * {"state": name, "cities": [{"id": site id, "city": name}, ...]}. Fills the picker with the cities
 * under their state headers.
 */
public class CitiesLoadedAction implements Runnable {
    public FuelPriceActivity.LoadCitiesTask task;
    public String json;

    public CitiesLoadedAction(FuelPriceActivity.LoadCitiesTask task, String json) {
        this.task = task;
        this.json = json;
    }

    @Override
    public void run() {
        FuelPriceActivity activity = task.activity;
        // Cleared first so a repeated load does not list the cities twice.
        activity.displayedItems.clear();
        try {
            JSONArray states = new JSONArray(json);
            for (int i = 0; i < states.length(); i++) {
                JSONObject state = states.getJSONObject(i);
                JSONArray cities = state.getJSONArray("cities");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    activity.displayedItems.add(new CityItem(city.getString("id"), city.getString("city"), state.getString("state")));
                }
            }
        } catch (JSONException e) {
            Log.e("FuelPriceActivity", "allcitystate.txt: " + e.getMessage());
        }
        activity.displayedItems = activity.addSectionHeaders();
        // A separate copy taken after the headers are added, so later changes to displayedItems
        // leave it whole.
        activity.allItems = new ArrayList<>(activity.displayedItems);
        activity.sectionAdapter = activity.createSectionedAdapter();
        activity.cityList.setAdapter(activity.sectionAdapter);
    }
}
