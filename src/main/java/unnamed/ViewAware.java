/*
 * Wraps a View behind a weak reference for image loading, so the wrapper does not keep the view
 * alive, and every access checks whether the view has been collected.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewAware implements ImageAware {

    /**
     * Strong reference could prevent an {@link ViewAware}'s view to be garbage collected so it's safe to keep 
     * {@linkplain Reference weak reference} here
     */
    public Reference<View> viewReference;
    public boolean checkActualViewSize;


    /**
     * @param view MUST NOT be null
     */
    public ViewAware(View view) {
        if (view == null) throw new IllegalArgumentException("view must not be null");

        this.viewReference = new WeakReference<>(view);
        this.checkActualViewSize = true;
    }


    public int getId() {
        // Uses the view's hash while the view lives and the wrapper's own Object hash after
        // collection, so one wrapper's id can change once the view is gone.
        View view = viewReference.get();
        return view == null ? super.hashCode() : view.hashCode();
    }

    public boolean setDrawable(Drawable drawable) {
        // Touches the view only on the main looper; on other threads it logs a warning and returns
        // false. The view must be an ImageView, because it is cast without a check, and an
        // AnimationDrawable is started after it is set. False also comes back when the view has
        // been collected.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            final View view = viewReference.get();
            if (view != null) {
                 ImageView imageView =  ((ImageView) view);
                imageView.setImageDrawable(drawable);
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
                return true;
            }
        } else {
            LogUtils.log(Log.WARN, null, "Can't set a drawable into view. You should call ImageLoader on UI thread for it.");
        }
        return false;
    }

}
