/*
 * Lays out the home screen's calculator tiles in a RecyclerView, binding each position to an icon
 * resource and a title from two parallel arrays. The tile view holder is borrowed from
 * NearMeAdapter rather than declared here. Binding sets only the image and text; no click handling
 * is attached to the rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

/** The calculator tiles; taps reach the calculators through RecyclerItemTouchListener. */
public class CalculatorAdapter extends RecyclerView.Adapter<NearMeAdapter.TileHolder> {
    public final FirstActivity activity;
    public final int[] icons;
    public final String[] titles;

    public CalculatorAdapter(FirstActivity activity, int[] icons, String[] titles) {
        this.activity = activity;
        this.icons = icons;
        this.titles = titles;
    }

    @Override
    public NearMeAdapter.TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the tile gets the parent's layout params
        // while RecyclerView itself adds the view.
        return new NearMeAdapter.TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NearMeAdapter.TileHolder holder, int position) {
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        // The count comes from titles alone, so icons must be at least as long; a shorter icons
        // array throws ArrayIndexOutOfBoundsException when the last tiles bind.
        return titles.length;
    }
}
