/*
 * Passes each window-insets update on a view to the held BottomSheetBehavior and hands the insets
 * on untouched. It writes the mandatory system-gesture bottom inset into the behaviour, then calls
 * updatePeekHeight(false). The field is set first, so the peek-height update runs on the new inset
 * value.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior) { this.behavior = behavior; }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // Stores the bottom gesture inset on the behaviour, then calls updatePeekHeight(false);
        // both are private in BottomSheetBehavior, so they are reached by name. The insets pass
        // through unchanged.
        try {
            // getDeclaredField and getDeclaredMethod search only BottomSheetBehavior itself, not
            // its superclasses, so both members must be declared there.
            Field gestureInsetBottom = BottomSheetBehavior.class.getDeclaredField("gestureInsetBottom");
            gestureInsetBottom.setAccessible(true);
            gestureInsetBottom.setInt(behavior, insets.getMandatorySystemGestureInsets().bottom);
            Method updatePeekHeight = BottomSheetBehavior.class.getDeclaredMethod("updatePeekHeight", boolean.class);
            updatePeekHeight.setAccessible(true);
            updatePeekHeight.invoke(behavior, false);
        } catch (ReflectiveOperationException e) {
            // Any lookup, access or invoke failure, such as no member by that name, becomes an
            // unchecked exception. Insets handling then fails loudly instead of skipping the
            // update.
            throw new IllegalStateException(e);
        }
        return insets;
    }
}
