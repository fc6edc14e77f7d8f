/*
 * Reacts to start, cancel and end callbacks, and cancelled means something different per mode. In
 * mode 0 it holds the showing flag from construction and never changes, because cancel falls
 * through to the adapter: a showing animation makes the view visible at start, a hiding one makes
 * it invisible at end. In mode 1, start makes the button visible, records the animator and clears
 * the flag, cancel sets it, and end hides the button only if no cancel came. In mode 2 only cancel
 * and end act; start does nothing beyond the adapter.
 */
package ui.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import androidx.recyclerview.widget.FastScroller;

/**
 * One listener class serving three owners, picked by mode: 0 hides a view, 1 tracks a
 * FloatingActionButtonImpl animation, 2 drives a FastScroller animation.
 */
public final class AnimationStateListener extends AnimatorListenerAdapter {


    public final int mode;
    public final Object target;
    public boolean cancelled;

    public AnimationStateListener(View view, boolean showing) {
        super();
        mode = 0;
        cancelled = showing;
        target = view;
    }

    /**
     * cancelled starts false by default, and onAnimationStart clears it again for each run.
     */
    public AnimationStateListener(FloatingActionButtonImpl impl) {
        super();
        mode = 1;
        target = impl;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 1:
                cancelled = true;
                return;
            case 2:
                cancelled = true;
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    public AnimationStateListener(FastScroller scroller) {
        super();
        mode = 2;
        this.target = scroller;
        this.cancelled = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                if (!cancelled) {
                    ((View) target).setVisibility(View.INVISIBLE);
                }
                return;
            case 1:
                FloatingActionButtonImpl impl = (FloatingActionButtonImpl) target;
                // Cleared on every end, cancelled or not, so impl never keeps a finished
                // animator.
                impl.animState = 0;
                impl.currentAnimator = null;
                if (!cancelled) {
                    impl.view.internalSetVisibility(View.INVISIBLE, false);
                }
                return;
            default:
                FastScroller scroller = (FastScroller) target;
                if (cancelled) {
                    // The flag is consumed here, so a later end on this listener is not skipped.
                    cancelled = false;
                    return;
                }
                float value = ((Float) scroller.mShowHideAnimator.getAnimatedValue()).floatValue();
                // A final value of exactly 0.0 means the scroller is fully hidden; any other value
                // leaves state 2 and only redraws.
                if (value == 0.0f) {
                    scroller.mAnimationState = 0;
                    scroller.setState(0);
                    return;
                } else {
                    scroller.mAnimationState = 2;
                    scroller.mRecyclerView.invalidate();
                    return;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                if (cancelled) {
                    ((View) target).setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                FloatingActionButtonImpl impl = (FloatingActionButtonImpl) target;
                impl.view.internalSetVisibility(View.VISIBLE, false);
                impl.animState = 1;
                // Kept so impl can reach the running animator until end clears it.
                impl.currentAnimator = animation;
                cancelled = false;
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

}
