// Stand-in declaration for androidx.core internals (not served under these names): only the members the copies call.
package unnamed;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets, WindowInsetsPadding padding);
}
