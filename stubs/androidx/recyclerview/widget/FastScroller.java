// Stand-in for RecyclerView's FastScroller: shows and hides over a view with one animator.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.view.View;

import ui.motion.AnimationStateListener;

public class FastScroller {
    public final View s;
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int A;
    public int state;

    public FastScroller(View s) {
        this.s = s;
        z.addListener(new AnimationStateListener(this));
    }

    public void f(int state) {
        this.state = state;
        s.invalidate();
    }
}
