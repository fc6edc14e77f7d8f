package ui.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import androidx.recyclerview.widget.FastScroller;

/**
 * One listener class serving three owners, picked by mode: 0 hides a view, 1 tracks a
 * FloatingActionButtonImpl progress, 2 drives a FastScroller arc.
 */
public final class AnimationStateListener extends AnimatorListenerAdapter {


    public final int mode;
    public final Object target;
    public boolean cancelled;

    /**
     * Here cancelled is a flag passed in, not a cancel record: when true, start makes the view
     * visible and end leaves it visible.
     */
    public AnimationStateListener(View view, boolean showing) {
        super();
        mode = 0;
        cancelled = showing;
        target = view;
    }

    public AnimationStateListener(FloatingActionButtonImpl progress) {
        super();
        mode = 1;
        target = progress;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 1:
                // Only modes 1 and 2 record a cancel; in mode 0 the flag keeps its constructor
                // value.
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

    public AnimationStateListener(FastScroller state) {
        super();
        mode = 2;
        this.target = state;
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
                FloatingActionButtonImpl progress = (FloatingActionButtonImpl) target;
                // Cleared on every end, cancelled or not, so progress never keeps a finished
                // animator.
                progress.animState = 0;
                progress.currentAnimator = null;
                if (!cancelled) {
                    progress.view.internalSetVisibility(4, false);
                }
                return;
            default:
                FastScroller arcAnim = (FastScroller) target;
                // A cancelled run skips the end handling once and resets the flag so the next run
                // starts clean.
                if (cancelled) {
                    cancelled = false;
                    return;
                }
                float value = ((Float) arcAnim.mShowHideAnimator.getAnimatedValue()).floatValue();
                // A final value of exactly 0.0 means the arc collapsed fully; any other value
                // leaves state 2 and only redraws.
                if (value == 0.0f) {
                    arcAnim.mAnimationState = 0;
                    arcAnim.setState(0);
                    return;
                } else {
                    arcAnim.mAnimationState = 2;
                    arcAnim.mRecyclerView.invalidate();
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
                FloatingActionButtonImpl progress = (FloatingActionButtonImpl) target;
                progress.view.internalSetVisibility(0, false);
                progress.animState = 1;
                progress.currentAnimator = animation;
                // Cleared at start so a cancel from an earlier run does not suppress this run's
                // end callback.
                cancelled = false;
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

}
