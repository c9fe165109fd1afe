/*
 * Fills a RecyclerView of menu tiles from two parallel arrays, where the icon resource and the
 * title at the same index form one tile.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

/** The UAN services grid: one tile (icon and title) per service. */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Holder> {
    public final Context context;
    /**
     * Must be at least as long as titles: the item count comes from titles, so a shorter icons
     * array fails at bind time for the last tiles.
     */
    public final int[] icons;
    public final String[] titles;

    public MenuAdapter(Context context, int[] icons, String[] titles) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.menu_icon);
            title = view.findViewById(R.id.menu_title);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.uan_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // setImageResource takes a drawable resource id, so each entry of icons must be one.
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
