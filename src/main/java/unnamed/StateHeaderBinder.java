/*
 * Binder registered for the header layout of SectionedAdapter. It supplies fuelpriceheader, wraps
 * the inflated view in a HeaderViewHolder and writes the header item's state name into it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

/** Draws a state's header row in the city picker. */
public class StateHeaderBinder extends RecyclerAdapter<RecyclerView.ViewHolder, ItemModel> {

    @Override
    public int getLayoutId(AdapterContext context) {
        return R.layout.fuelpriceheader;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View layoutView) {
        return new HeaderViewHolder(layoutView);
    }

    /**
     * Both casts rely on SectionedAdapter routing only StateHeaderItem positions to this binder;
     * any other item would throw ClassCastException.
     */
    @Override
    public void bindItem(AdapterContext context, RecyclerView.ViewHolder itemHolder, int position, ItemModel item) {
        ((HeaderViewHolder) itemHolder).stateName.setText(((StateHeaderItem) item).state);
    }

    public static class HeaderViewHolder extends RecyclerAdapter.RecyclerViewHolder {
        public TextView stateName;

        public HeaderViewHolder(View root) {
            super(root);
            // The text view is looked up once per holder and reused each time the holder is bound
            // again.
            stateName = root.findViewById(R.id.txt_state_header);
        }
    }
}
