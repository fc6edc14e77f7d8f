/*
 * Builds in a caller-supplied Matrix the transform from a descendant view's own coordinates to
 * those of its CoordinatorLayout. It recurses up to the layout first, then pre-applies each
 * parent's negated scroll and each view's left/top offset and own matrix, so points pass through
 * the innermost view's transform first.
 */
package app.fragment;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Utility class.
 * Builds the matrix that maps a descendant view's coordinates into its CoordinatorLayout.
 */
public abstract class DescendantMatrixUtils {

    public static final ThreadLocal a = new ThreadLocal<>();
    public static final ThreadLocal b = new ThreadLocal<>();

    public static void offsetDescendantRect(CoordinatorLayout layout, View child, Matrix matrix) {
        ViewParent parent = child.getParent();
        // Recursion stops at the layout itself or at a non-View parent, so neither of those
        // contributes a transform.
        if (parent instanceof View && parent != layout) {
            View parentView = (View) parent;
            offsetDescendantRect(layout, parentView, matrix);
            // Added after the recursion, so the parent's scroll sits inside the ancestors'
            // transforms and outside the child's own offset.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(child.getLeft(), child.getTop());
        if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
        }
    }
}
