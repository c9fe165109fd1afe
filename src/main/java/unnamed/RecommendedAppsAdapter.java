/*
 * Lists RecommendedApp entries from a shared list, choosing the row or tile layout from style and
 * an icon URL from iconSet. Glide loads the chosen icon into each row. Every row gets its own
 * click listener that opens that app's link with ACTION_VIEW.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.util.ArrayList;

/**
 * The recommended apps, each with its icon and name; a tap opens the app's link. The style picks
 * the item: 5 a list row, 6 a grid tile; the icon set picks "1" icon, "2" icon2, "3" icon3.
 */
public class RecommendedAppsAdapter extends RecyclerView.Adapter<RecommendedAppsAdapter.AppHolder> {
    public final Activity activity;
    public final ArrayList<RecommendedApp> apps;
    public final int style;
    public final String iconSet;

    public RecommendedAppsAdapter(Activity activity, ArrayList<RecommendedApp> apps, int style, String iconSet) {
        this.activity = activity;
        this.apps = apps;
        this.style = style;
        this.iconSet = iconSet;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only style 6 gives tiles; any other value, such as 5 or 0, gets the row layout.
        int layout = style == 6 ? R.layout.recommended_app_tile : R.layout.recommended_app_row;
        return new AppHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        final RecommendedApp app = apps.get(position);
        holder.name.setText(app.name);
        // The constant-first equals calls keep a null iconSet from throwing. Any value other than
        // "3" or "2", null included, falls back to app.icon.
        String icon = "3".equals(iconSet) ? app.icon3 : "2".equals(iconSet) ? app.icon2 : app.icon;
        // The colorPrimary placeholder shows while the URL loads, and also stays when the chosen
        // icon field is null.
        Glide.with(activity).load(icon).placeholder(R.color.colorPrimary).into(holder.icon);
        // A new listener is set on each bind, so a recycled row drops the listener of its previous
        // app and opens only the app now bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            name = view.findViewById(R.id.app_name);
        }
    }
}
