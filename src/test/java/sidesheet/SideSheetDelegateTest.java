/*
 * Checks the geometry a SideSheetBehavior's delegate computes for edge 1 (the right delegate) and
 * edge 0 (the left one). The setup is a 1000 px parent, a 300 px sheet, an inner margin of 20 and
 * a parent inner edge of 10. The margin animator listener, the hide action and the saved state are
 * checked as well.
 */
package sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideSheetDelegateTest {
    private static SideSheetBehavior<View> behavior(int edge) {
        SideSheetBehavior<View> b = new SideSheetBehavior<>(edge);
        b.parentWidth = 1000;
        b.childWidth = 300;
        b.innerMargin = 20;
        b.parentInnerEdge = 10;
        return b;
    }

    @Test
    public void geometryOfBothEdges() {
        // For the right delegate the expanded offset is 1000 − 300 − 20 = 680 and the hidden
        // offset is the parent width, 1000. Offset 840 lies half way between them, so the slide
        // offset is 0.5.
        SideSheetDelegate right = (SideSheetDelegate) behavior(1).sheetDelegate;
        assertEquals(680, right.getExpandedOffset());
        assertEquals(1000, right.getHiddenOffset());
        assertEquals(0.5f, right.calculateSlideOffset(840), 0f);
        assertTrue(right.isExpandingOutwards(-0.1f));
        assertEquals(0, right.getSheetEdge());
        // For the left delegate the expanded offset is 10 + 20 = 30 and the hidden offset is −(300
        // + 20) = −320. −145 lies half way between them, giving 0.5.
        SideSheetDelegate left = (SideSheetDelegate) behavior(0).sheetDelegate;
        assertEquals(30, left.getExpandedOffset());
        assertEquals(-320, left.getHiddenOffset());
        assertEquals(0.5f, left.calculateSlideOffset(-145), 0f);
        assertFalse(left.isExpandingOutwards(0f));
        assertTrue(left.isSwipeSignificant(-600, 100));
        assertFalse(left.isSwipeSignificant(600, 700));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        // The right delegate sets rightMargin to 1000 − 900 = 100, while the left one, given 1001,
        // leaves leftMargin at 0.
        right.updateAdjacentMargin(params, 900, 5);
        left.updateAdjacentMargin(params, 1001, 5);
        assertEquals(100, params.rightMargin);
        assertEquals(0, params.leftMargin);
    }

    @Test
    public void marginAnimatorAndHideAction() {
        SideSheetBehavior<View> b = behavior(1);
        View view = new View(RuntimeEnvironment.getApplication());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        // With 200 passed in and a linear interpolator, fraction 0.25 sets the right margin to
        // 150.
        animator.addUpdateListener(new MarginAnimatorUpdateListener(b, params, 200, view));
        animator.setCurrentFraction(0.25f);
        assertEquals(150, params.rightMargin);
        // The hide action sets the behaviour's state to the value it was built with, 3, and the
        // saved state copies that state.
        assertTrue(new HideClickListener(b, 3).perform(view));
        assertEquals(3, b.state);
        assertEquals(3, new SideSheetSavedState(b).state);
    }
}
