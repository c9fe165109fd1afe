/*
 * Binds a list of ProfileItem entries into RecyclerView rows, each row showing the item's keyname
 * in one text view and its keyvalue in the other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.util.List;

/** The rows of the profile and service history lists: a label and its value. */
public class KeyValueAdapter extends RecyclerView.Adapter<KeyValueAdapter.Holder> {
    /**
     * Held by reference, not copied: after the list changes, the adapter needs a notify call
     * before the view shows the change.
     */
    public final List<? extends ProfileItem> items;

    public KeyValueAdapter(List<? extends ProfileItem> items) {
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView keyname;
        public final TextView keyvalue;

        public Holder(View view) {
            super(view);
            keyname = view.findViewById(R.id.keyname);
            keyvalue = view.findViewById(R.id.keyvalue);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.uan_key_value_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.keyname.setText(items.get(position).keyname);
        holder.keyvalue.setText(items.get(position).keyvalue);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
