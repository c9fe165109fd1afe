package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Method;

public class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoordinatorLayout layout;
    public final AppBarLayout appBar;
    public final AppBarLayout.Behavior behavior;

    public AppBarAnimationListener(final AppBarLayout.Behavior behavior, final CoordinatorLayout layout, final AppBarLayout appBar) {
        this.behavior = behavior;
        this.layout = layout;
        this.appBar = appBar;
    }

    /**
     * On every frame the animated value goes to the behaviour's setHeaderTopBottomOffset, which is
     * package-private in HeaderBehavior and so reached by name. The animator must produce Integer
     * values, or the cast throws.
     */
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        try {
            Method setOffset = Class.forName("com.google.android.material.appbar.HeaderBehavior")
                    .getDeclaredMethod("setHeaderTopBottomOffset", CoordinatorLayout.class, View.class, int.class);
            setOffset.setAccessible(true);
            setOffset.invoke(this.behavior, this.layout, this.appBar, (Integer)valueAnimator.getAnimatedValue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
