/*
 * Abstract contract of view-geometry queries and margin updates. Its methods take child views,
 * margin layout params, a CoordinatorLayout parent, slide offsets and fling velocities. Subclasses
 * supply every method, and the class itself holds no state.
 */
package common;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LazyValues {
    public abstract boolean shouldHide(View child, float velX);

    public abstract boolean isExpandingOutwards(float slideOffset);

    public abstract int getAdjacentMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getInnerMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getMaxViewPosition();

    public abstract int getMinViewPosition();

    public abstract int getOuterEdge(View child);

    public abstract boolean isReleasedCloseToInnerEdge(View child);

    public abstract int getParentInnerEdge(CoordinatorLayout parent);

    public abstract float calculateSlideOffset(int left);

    /**
     * Takes a change as well as a margin, whereas setAdjacentMargin takes only the margin.
     */
    public abstract void updateAdjacentMargin(ViewGroup.MarginLayoutParams params, int change, int margin);

    public abstract void setAdjacentMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract int getSheetEdge();

    /**
     * Receives both velocity components, while shouldHide receives only the horizontal one.
     */
    public abstract boolean isSwipeSignificant(float velX, float velY);
}
