/*
 * Checks that ScrimAlphaUpdateListener acts on an animator's current fraction according to its
 * kind. Kind 0 fades a DrawerLayout's scrim colour, and kind 2 sets the alpha of the view held in
 * an AlphaHolder.
 */
package app.ui.drawer;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alpha.AlphaHolder;

@RunWith(RobolectricTestRunner.class)
public class ScrimAlphaUpdateListenerTest {
    @Test
    public void kindsFadeTheScrimAndSetAlpha() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator run linearly, so fraction 0.5 gives exactly half
        // the range.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.5f);
        DrawerLayout drawer = new DrawerLayout(RuntimeEnvironment.getApplication());
        new ScrimAlphaUpdateListener(drawer, 0).onAnimationUpdate(animator);
        // Half way from the scrim's alpha 153 to 0, colour channels kept.
        assertEquals(Color.argb(77, 0, 0, 0), drawer.scrimColor);

        // With kind 2 and the same fraction, the wrapped view's alpha becomes 0.5.
        View view = new View(RuntimeEnvironment.getApplication());
        new ScrimAlphaUpdateListener(new AlphaHolder(view), 2).onAnimationUpdate(animator);
        assertEquals(0.5f, view.getAlpha(), 0f);
    }
}
