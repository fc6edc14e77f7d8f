/*
 * Per-frame animator update listener whose kind picks one action. It recolors a drawer's scrim
 * with an interpolated alpha (0) or invalidates the parent of a host's view (1). Any other kind
 * copies the animated value into a view's alpha. The target's runtime type must match the kind or
 * the casts throw.
 */
package app.ui.drawer;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import host.ViewHost;

import color.Colors;

import ui.animation.CallbackAdapter;

import math.MathUtils;

import alpha.AlphaHolder;

public final class ScrimAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  // Selects which of the merged listener behaviours runs.
  public final int kind;
  public final Object target;

  public ScrimAlphaUpdateListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Fixes kind 1 with the adapter as target; the view argument is not stored.
   */
  public ScrimAlphaUpdateListener(CallbackAdapter callbackAdapter, View view) {
    this.kind = 1;
    this.target = callbackAdapter;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (this.kind) {
      case 0:
        ((DrawerLayout) this.target)
            .setScrimColor(
                Colors.withAlpha(
                    -1728053248,
                    MathUtils.lerp(valueAnimator.getAnimatedFraction(), ScrimColors.scrimAlpha, 0)));
        break;
      case 1:
        ((View) ((ViewHost) ((CallbackAdapter) this.target).target).view.getParent()).invalidate();
        break;
      default:
        AlphaHolder alphaHolder = (AlphaHolder) this.target;
        // The animator must produce Float values, since the animated value is cast to Float.
        alphaHolder.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
        break;
    }
  }
}
