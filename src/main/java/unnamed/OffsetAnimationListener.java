/*
 * Forwards each animation frame's value to an AnimatedValueTarget.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public class OffsetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedValueTarget offsetListener;

    public OffsetAnimationListener(AppBarLayout appBarLayout, AnimatedValueTarget target) {
        this.offsetListener = target;
    }

    /**
     * The cast needs an animator producing Float values, such as one built with ofFloat; other
     * value types throw ClassCastException here.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        offsetListener.setAnimatedValue((Float) animator.getAnimatedValue());

    }
}
