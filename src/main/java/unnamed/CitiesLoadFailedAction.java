package unnamed;

import android.widget.Toast;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.FuelPrice.activity.FuelPriceActivity;

/** Runs on the UI thread when the city list could not be read. */
public class CitiesLoadFailedAction implements Runnable {
    public FuelPriceActivity.LoadCitiesTask task;

    public CitiesLoadFailedAction(FuelPriceActivity.LoadCitiesTask task) {
        this.task = task;
    }

    /**
     * Only a toast; the city picker stays as it was.
     */
    @Override
    public void run() {
        Toast.makeText(task.activity, "Could not load the cities", Toast.LENGTH_SHORT).show();
    }
}
