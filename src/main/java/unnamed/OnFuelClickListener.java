package unnamed;

import android.content.Intent;
import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** Picking a city: saves it where the home screen reads the city, then returns to a new home screen,
 * which fetches the prices of that city. */
public class OnFuelClickListener implements View.OnClickListener {
    public CityItemBinder binder;
    public CityItem item;

    public OnFuelClickListener(CityItemBinder binder, CityItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // All three values are written before the new home screen starts and reads them.
        binder.activity.cityHelper.editor.putString("cityid", item.id);
        binder.activity.cityHelper.editor.putString("cityname", item.city);
        binder.activity.cityHelper.editor.putString("statename", item.state);
        binder.activity.cityHelper.editor.commit();
        // CLEAR_TOP removes the screens above an existing home screen, so back does not return to
        // the picker.
        binder.activity.startActivity(new Intent(binder.activity, FirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        binder.activity.finish();
    }
}
