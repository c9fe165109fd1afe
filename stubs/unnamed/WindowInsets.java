// Stand-in declaration for androidx.core internals (not served under these names): only the members the copies call.
package unnamed;

import androidx.core.graphics.Insets;

public class WindowInsets {
    public static class Impl {
        public Insets getGestureInsets() {
            return Insets.NONE;
        }
    }

    public Impl impl;
}
