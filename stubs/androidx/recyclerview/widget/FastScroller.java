// Stand-in for RecyclerView's FastScroller: shows and hides over a view with one animator.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.view.View;

import ui.motion.AnimationStateListener;

public class FastScroller {
    public final View mRecyclerView;
    public final ValueAnimator mShowHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int mAnimationState;
    public int mState;

    public FastScroller(View recyclerView) {
        mRecyclerView = recyclerView;
        mShowHideAnimator.addListener(new AnimationStateListener(this));
    }

    public void setState(int state) {
        mState = state;
        mRecyclerView.invalidate();
    }
}
