/*
 * Shows a grid of tiles from three parallel arrays. A tap sends the tile's query as an ACTION_VIEW
 * intent, so an app that handles that URI opens it. The item count comes from titles, so icons and
 * geoQueries must be at least as long.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** The "near me" tiles: a tap asks a maps app to search for the tile's place. */
public class NearMeAdapter extends RecyclerView.Adapter<NearMeAdapter.TileHolder> {
    public final FirstActivity activity;
    public final int[] icons;
    public final String[] titles;
    /**
     * Each entry is parsed with Uri.parse when its tile is tapped; it must match an installed
     * app's intent filter, or startActivity throws ActivityNotFoundException.
     */
    public final String[] geoQueries;

    public NearMeAdapter(FirstActivity activity, int[] icons, String[] titles, String[] geoQueries) {
        this.activity = activity;
        this.icons = icons;
        this.titles = titles;
        this.geoQueries = geoQueries;
    }

    public static class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public TileHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_tile);
            title = view.findViewById(R.id.txt_tile);
        }
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, final int position) {
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
        // The lambda captures the position of this bind, and a new listener is set on each rebind,
        // so a recycled holder opens the query of its current row.
        holder.itemView.setOnClickListener(view ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoQueries[position]))));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
