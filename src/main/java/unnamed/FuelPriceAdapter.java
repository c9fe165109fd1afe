/*
 * Binds a list of FuelInfo entries to RecyclerView rows inflated from fuel_info_item, putting each
 * entry's fuelType and fuelPrice into two text views. The adapter keeps the caller's list by
 * reference, so the item count follows that list's current size on every call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.util.ArrayList;

/** The home screen's horizontal list of fuel prices for the saved city: fuel name and price. */
public class FuelPriceAdapter extends RecyclerView.Adapter<FuelPriceAdapter.FuelInfoViewHolder> {
    public Context context;
    public ArrayList<FuelInfo> fuelPrices;

    public FuelPriceAdapter(Context context, ArrayList<FuelInfo> fuelPrices) {
        this.context = context;
        this.fuelPrices = fuelPrices;
    }

    @NonNull
    @Override
    public FuelInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params without attaching, since RecyclerView
        // adds the row itself.
        return new FuelInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.fuel_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FuelInfoViewHolder holder, int position) {
        // position indexes fuelPrices directly, so it has to be below getItemCount().
        holder.fuelType.setText(fuelPrices.get(position).fuelType);
        holder.fuelPrice.setText(fuelPrices.get(position).fuelPrice);
    }

    @Override
    public int getItemCount() {
        return fuelPrices.size();
    }

    public static class FuelInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView fuelType;
        public TextView fuelPrice;

        /**
         * Looks the two text views up once per inflated row so every later bind reuses them.
         */
        public FuelInfoViewHolder(View root) {
            super(root);
            fuelType = root.findViewById(R.id.txt_fuel_type);
            fuelPrice = root.findViewById(R.id.txt_fuel_price);
        }
    }
}
