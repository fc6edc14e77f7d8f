/*
 * Animates a side sheet's adjacent margin from startMargin toward 0. Each frame interpolates with
 * the animator's fraction and writes the result through the behavior's sheetDelegate, which
 * chooses the left or right margin. It then requests layout on the view.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import common.LazyValues;

import math.MathUtils;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;

    public final ViewGroup.MarginLayoutParams params;

    public final int startMargin;
    public final View view;

    public MarginAnimatorUpdateListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        LazyValues delegate = behavior.sheetDelegate;
        int margin = MathUtils.lerp(animator.getAnimatedFraction(), startMargin, 0);
        delegate.setAdjacentMargin(params, margin);
        // Changing the params alone does not move the view, so a new layout pass is requested.
        view.requestLayout();
    }
}
