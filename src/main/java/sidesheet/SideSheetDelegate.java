package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import common.LazyValues;

/**
 * Side-sheet geometry for one edge. Every method branches on edge: 0 takes the left-side values,
 * and any other value takes the right-side ones.
 */
public final class SideSheetDelegate extends LazyValues {

    public SideSheetDelegate(SideSheetBehavior<View> behavior, int edge) {
        super();
        this.edge = edge;
        this.behavior = behavior;
    }

    public final SideSheetBehavior<View> behavior;

    public final int edge;

    @Override
    public final boolean shouldHide(View child, float velX) {
        if (edge == 0) {
            // Projects the position by velX times behavior.hideFriction and hides when the magnitude exceeds
            // 0.5. For example, left 0, velX -1000 and hideFriction 0.001 give 1.0, so the sheet hides.
            return Math.abs(child.getLeft() + velX * behavior.hideFriction) > 0.5F;
        }
        return Math.abs(child.getRight() + velX * behavior.hideFriction) > 0.5F;
    }

    @Override
    public final boolean isExpandingOutwards(float slideOffset) {
        // Zero offset is never outward for either edge.
        return (edge == 0) ? slideOffset > 0.0F : slideOffset < 0.0F;
    }

    @Override
    public final int getAdjacentMargin(ViewGroup.MarginLayoutParams params) {
        return (edge == 0) ? params.leftMargin : params.rightMargin;
    }

    @Override
    public final int getInnerMargin(ViewGroup.MarginLayoutParams params) {
        return (edge == 0) ? params.leftMargin : params.rightMargin;
    }

    @Override
    public final int getExpandedOffset() {
        // Clamped to at least 0. For example, parentWidth 1000, childWidth 300 and innerMargin 20
        // give 680 on the right edge.
        return (edge == 0) ?
                Math.max(0, behavior.parentInnerEdge + behavior.innerMargin) :
                Math.max(0, behavior.parentWidth - behavior.childWidth - behavior.innerMargin);
    }

    @Override
    public final int getHiddenOffset() {
        // For edge 0 this is minus (childWidth + innerMargin), the negated sum of the two terms.
        return (edge == 0) ?
                -behavior.childWidth - behavior.innerMargin :
                behavior.parentWidth;
    }

    @Override
    public final int getMaxViewPosition() {
        return (edge == 0) ?
                (behavior.innerMargin) :
                (behavior.parentWidth);
    }

    @Override
    public final int getMinViewPosition() {
        return (edge == 0) ? -behavior.childWidth : getExpandedOffset();
    }

    @Override
    public final int getOuterEdge(View child) {
        return (edge == 0) ?
                (child.getRight() + behavior.innerMargin) :
                (child.getLeft() - behavior.innerMargin);
    }

    @Override
    public final boolean isReleasedCloseToInnerEdge(View child) {
        if (edge == 0) {
            // Compares against the integer midpoint, so odd sums truncate toward zero.
            return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
        } else {
            int left = child.getLeft();
            return left > (getExpandedOffset() + behavior.parentWidth) / 2;

        }
    }

    @Override
    public final int getParentInnerEdge(CoordinatorLayout parent) {
        return edge == 0 ? (parent.getLeft()) : (parent.getRight());
    }

    @Override
    public final float calculateSlideOffset(int left) {
        // Gives 0 at the hidden offset and 1 at the expanded one. For example, parentWidth 1000, expanded
        // 680 and left 840 give 0.5. Equal offsets produce infinity or NaN rather than an
        // exception.
        if (edge == 0) {
            float hiddenOffset = getHiddenOffset();
            return (left - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
        } else {
            float parentWidth = behavior.parentWidth;
            return (parentWidth - left) / (parentWidth - getExpandedOffset());
        }
    }

    @Override
    public final void updateAdjacentMargin(ViewGroup.MarginLayoutParams params, int change, int margin) {
        if (edge == 0) {
            // Margins change only when change is at most behavior.parentWidth. The right edge derives its
            // margin from parentWidth minus change and ignores the margin argument.
            if (change <= behavior.parentWidth) params.leftMargin = margin;
        } else {
            int parentWidth = behavior.parentWidth;
            if (change <= parentWidth) params.rightMargin = parentWidth - change;
        }
    }

    @Override
    public final void setAdjacentMargin(ViewGroup.MarginLayoutParams params, int margin) {
        if (edge == 0) {
            params.leftMargin = margin;
        } else {
            params.rightMargin = margin;
        }
    }

    @Override
    public final int getSheetEdge() {
        // Returns the opposite value: 1 for edge 0, otherwise 0.
        return edge == 0 ? 1 : 0;
    }

    @Override
    public final boolean isSwipeSignificant(float velX, float velY) {
        // Both branches match: the swipe counts when its horizontal speed dominates and exceeds
        // 500.
        return edge == 0 ?
                (Math.abs(velX) > Math.abs(velY) && Math.abs(velX) > 500) :
                (Math.abs(velX) > Math.abs(velY) && Math.abs(velX) > 500);
    }
}
