package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one kind of row for a {@link SectionedAdapter}: gives the row layout, makes the holder for
 * an inflated row and fills it for an item.
 */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder, T> {

    /**
     * Inflated for this binder's rows; SectionedAdapter registers each binder under this same id.
     */
    public abstract int getLayoutId(AdapterContext context);

    public abstract VH createViewHolder(View layoutView);

    public abstract void bindItem(AdapterContext context, VH holder, int position, T item);

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerViewHolder(View root) {
            super(root);
        }
    }
}
