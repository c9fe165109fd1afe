/*
 * Shows a mixed list of state headers and other items. getItemViewType returns a layout id, and
 * that same id selects the binder registered in Binders both to create a holder and to bind each
 * position. Both layout ids must be registered before the list is shown, or the SparseArray lookup
 * returns null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.util.ArrayList;

/**
 * The city picker's list: state headers and cities, each kind drawn by the binder registered
 * under its row layout.
 */
public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterContext {
    public final Binders binders = new Binders();
    public ArrayList<ListItem> items;

    public SectionedAdapter(ArrayList<ListItem> items) {
        this.items = items;
    }

    public static class Binders {
        public final SparseArray<RecyclerAdapter<RecyclerView.ViewHolder, ItemModel>> byLayout = new SparseArray<>();

        public void register(int layoutId, RecyclerAdapter<RecyclerView.ViewHolder, ItemModel> binder) {
            byLayout.put(layoutId, binder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a StateHeaderItem counts as a city row.
        return items.get(position) instanceof StateHeaderItem ? R.layout.fuelpriceheader : R.layout.fuelprice_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerAdapter<RecyclerView.ViewHolder, ItemModel> binder = binders.byLayout.get(viewType);
        // The inflated layout comes from the binder's getLayoutId, not from viewType. A binder
        // registered under one id could therefore inflate another layout.
        return binder.createViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(binder.getLayoutId(this), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again at bind time, so the item at a position must keep its
        // kind between create and bind.
        binders.byLayout.get(getItemViewType(position)).bindItem(this, holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
