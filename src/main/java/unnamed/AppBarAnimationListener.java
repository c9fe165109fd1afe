package unnamed;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoordinatorLayout layout;
    public final AppBarLayout appBar;
    public final AppBarLayout.BaseBehavior behavior;

    public AppBarAnimationListener(final AppBarLayout.BaseBehavior behavior, final CoordinatorLayout layout, final AppBarLayout appBar) {
        this.behavior = behavior;
        this.layout = layout;
        this.appBar = appBar;
    }

    /**
     * On every frame the animated value goes to behavior.K. The animator must produce Integer
     * values, or the cast throws.
     */
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.behavior.K(this.layout, this.appBar, (Integer)valueAnimator.getAnimatedValue());
    }
}
