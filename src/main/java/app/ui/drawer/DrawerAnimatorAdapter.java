/*
 * Animator listener whose kind picks the behaviour. At the end it closes a drawer and resets its
 * scrim (0), sets a fade to its final fraction and hides a view (1), or untracks the animator (2
 * and any other value). For kind 2, onAnimationStart adds the animator to the host's list and
 * onAnimationEnd removes it from that list and from the registry. The list therefore holds each
 * animator from start to end.
 */
package app.ui.drawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import fade.FadeHolder;
import fade.ViewTools;

import registry.AnimatorRegistry;

import animator.AnimatorHost;

public final class DrawerAnimatorAdapter extends AnimatorListenerAdapter {

  // Selects which of the merged listener behaviours runs.
  public final int kind;
  public final Object target;
  public final Object secondary;

  public DrawerAnimatorAdapter(AnimatorHost animatorHost, AnimatorRegistry playbackController) {
    this.kind = 2;
    this.secondary = animatorHost;
    this.target = playbackController;
  }

  /**
   * The runtime types of target and secondary must match what kind expects, or the casts in the
   * callbacks throw ClassCastException.
   */
  public DrawerAnimatorAdapter(Object target, View secondary, int kind) {
    this.kind = kind;
    this.target = target;
    this.secondary = secondary;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (this.kind) {
      case 0:
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // Passing false closes the drawer at once rather than animating it.
        drawerLayout.closeDrawer((NavigationView) this.secondary, false);
        drawerLayout.setScrimColor(-1728053248);
        break;
      case 1:
        ((FadeHolder) this.target).fader.setFraction(1.0f);
        ViewTools.hide((View) this.secondary);
        break;
      default:
        ((AnimatorRegistry) this.target).remove(animator);
        ((AnimatorHost) this.secondary).animators.remove(animator);
        break;
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    switch (this.kind) {
      case 2:
        ((AnimatorHost) this.secondary).animators.add(animator);
        break;
      default:
        // Kinds other than 2 do nothing at start.
        super.onAnimationStart(animator);
        break;
    }
  }
}
