package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The UAN screen's name for {@link RecyclerItemTouchListener}. */
public class RecyclerTouchListener extends RecyclerItemTouchListener {
    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        super(context, recyclerView, listener);
    }
}
