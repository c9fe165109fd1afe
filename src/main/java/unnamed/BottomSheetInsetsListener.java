package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior b) { this.behavior = b; }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets, WindowInsetsPadding padding) {
        // Stores the bottom gesture inset on the behaviour, then calls S(false). The insets pass
        // through unchanged.
        behavior.j = insets.impl.getGestureInsets().bottom;
        behavior.S(false);
        return insets;
    }
}
