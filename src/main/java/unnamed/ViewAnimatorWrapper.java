/*
 * Fluent wrapper that configures a view's ViewPropertyAnimator through a weak reference. Each
 * method that reads viewRef fetches the view, applies its setting or cancel to view.animate() if
 * the view still exists, and otherwise does nothing. The setters return this so calls can be
 * chained. The listener methods adapt androidx callbacks into platform listeners that hand the
 * view back, and a null callback clears the listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
  /**
   * The reference is weak so the wrapper never keeps the view alive; once the view is collected,
   * each method that reads viewRef does nothing.
   */
  public WeakReference<View> viewRef;
  public int pendingFlag = -1;

  public ViewAnimatorWrapper(View view) {
    viewRef = new WeakReference<>(view);
  }

  public ViewAnimatorWrapper alpha(float alpha) {
    View view = viewRef.get();
    if (null != view) {
      view.animate().alpha(alpha);
    }
    return this;
  }

  public ViewAnimatorWrapper translationY(float translation) {
    View view = viewRef.get();
    if (null != view) {
      view.animate().translationY(translation);
    }
    return this;
  }

  public ViewAnimatorWrapper duration(long duration) {
    View view = viewRef.get();
    if (null != view) {
      view.animate().setDuration(duration);
    }
    return this;
  }

  public ViewAnimatorWrapper listen(ViewPropertyAnimatorListener options) {
    View view = viewRef.get();
    if (view != null) {
      bindListener(view, options);
    }
    return this;
  }

  /**
   * view.animate() returns the view's one shared animator, so this replaces any listener set
   * earlier, including one set by other code.
   */
  public final void bindListener(final View view, final ViewPropertyAnimatorListener callback) {
    if (callback != null) {
      view.animate().setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
          callback.onAnimationCancel(view);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          callback.onAnimationEnd(view);
        }

        @Override
        public void onAnimationStart(Animator animation) {
          callback.onAnimationStart(view);
        }
      });
    } else {
      view.animate().setListener(null);
    }
  }

  public ViewAnimatorWrapper updateListener(final ViewPropertyAnimatorUpdateListener updateCallback) {
    View view = viewRef.get();
    if (view != null) {
      ValueAnimator.AnimatorUpdateListener updateListener = null;
      if (updateCallback != null) {
        updateListener =
            animation -> updateCallback.onAnimationUpdate(view);
      }
      view.animate().setUpdateListener(updateListener);
    }
    return this;
  }

  public void cancel() {
    View view = viewRef.get();
    if (view != null) {
      view.animate().cancel();
    }
  }
}
