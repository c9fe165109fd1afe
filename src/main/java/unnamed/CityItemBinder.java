/*
 * Binds a city entry of the fuel-price picker to its row layout and makes the row open that city's
 * prices. The sectioned adapter built by FuelPriceActivity is expected to route city rows here. It
 * creates FuelPriceViewHolder for the layout and writes the city into it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.FuelPrice.activity.FuelPriceActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

/**
 * The holder and item types are fixed by the RecyclerAdapter generic parameters.
 */
public class CityItemBinder extends RecyclerAdapter<RecyclerView.ViewHolder, ItemModel> {

	public FuelPriceActivity activity;

	public CityItemBinder(FuelPriceActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getLayoutId(AdapterContext context) {
		return R.layout.fuelprice_item;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View layoutView) {
		return new FuelPriceViewHolder(layoutView);
	}

	@Override
	public void bindItem(AdapterContext adapterContext,
			RecyclerView.ViewHolder itemHolder, int position, ItemModel item) {
		// Both casts assume the holder came from createViewHolder and every item is a CityItem;
		// any other type throws ClassCastException.
		FuelPriceViewHolder holder = (FuelPriceViewHolder) itemHolder;
		CityItem cityItem = (CityItem) item;

		// The view named stateName shows the city's name, not its state.
		holder.stateName.setText(cityItem.city);
		// A fresh listener is set on every bind, so a recycled row's tap goes to the city it now
		// shows.
		holder.fuelPriceLayout
				.setOnClickListener(new OnFuelClickListener(this, cityItem));

	}

	public static class FuelPriceViewHolder extends RecyclerAdapter.RecyclerViewHolder {
		public TextView stateName;
		public LinearLayout fuelPriceLayout;

		public FuelPriceViewHolder(View root) {
			super(root);
			stateName = root.findViewById(R.id.txt_state_name);
			fuelPriceLayout = root.findViewById(R.id.ll_fuel_price);

		}

	}
}
