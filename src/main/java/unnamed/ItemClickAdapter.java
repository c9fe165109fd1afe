package unnamed;

import android.view.View;

/** Holds the click interface of the tile grids, told by {@link RecyclerTouchListener}. */
public interface ItemClickAdapter {

    interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
