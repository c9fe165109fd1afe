/*
 * Keeps a list of int arrays paired with ValueAnimators, and clears currentAnimator when that
 * exact animator ends. track wraps each pair, attaches the shared endListener and appends it;
 * track never assigns current or currentAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
  public final ArrayList<TrackedAnimator> animators = new ArrayList<>();
  public TrackedAnimator current = null;
  public ValueAnimator currentAnimator = null;

  public final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
    @Override
    public void onAnimationEnd(Animator animation) {
      // This compares by identity, so when any other tracked animator ends, currentAnimator is
      // left as it is.
      if (currentAnimator == animation) {
        currentAnimator = null;
      }
    }
  };

  public void track(int[] states, ValueAnimator animator) {
    TrackedAnimator trackedAnimator = new TrackedAnimator(states, animator);
    animator.addListener(endListener);
    animators.add(trackedAnimator);
  }

  public static class TrackedAnimator {
    public final int[] values;
    public final ValueAnimator animator;

    public TrackedAnimator(int[] states, ValueAnimator animator) {
      this.values = states;
      this.animator = animator;
    }
  }
}
