package unnamed;

import android.view.View;

/** Picking a city: saves it where the home screen reads the city, then closes the picker. */
public class OnFuelClickListener implements View.OnClickListener {
    public CityItemBinder binder;
    public CityItem item;

    public OnFuelClickListener(CityItemBinder binder, CityItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        binder.activity.cityHelper.editor.putString("cityid", item.id);
        binder.activity.cityHelper.editor.putString("cityname", item.city);
        binder.activity.cityHelper.editor.putString("statename", item.state);
        binder.activity.cityHelper.editor.commit();
        binder.activity.finish();
    }
}
