package app.fragment;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DescendantMatrixUtilsTest {
    // The parent sits at (10, 20) in the layout, scrolled by (5, 7); the child sits at (30, 40) in
    // the parent, scaled by 2 about its top left corner and translated by (3, 0). The child's point
    // (1, 1) becomes (2 + 3, 2) = (5, 2) by the child's own matrix, (35, 42) in the parent, less the
    // scroll (30, 35), plus the parent's place (40, 55).
    @Test
    public void mapsAChildPointThroughItsTransformTheScrollAndEachPlace() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout layout = new CoordinatorLayout(context);
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        // Nested as layout, parent, child, so the mapping passes through both places.
        layout.addView(parent);
        parent.addView(child);
        parent.layout(10, 20, 110, 120);
        parent.scrollTo(5, 7);
        child.layout(30, 40, 50, 60);
        // Pivot 0 scales about the child's top left; the default pivot is the view centre, which
        // would give other numbers.
        child.setPivotX(0);
        child.setPivotY(0);
        child.setScaleX(2);
        child.setScaleY(2);
        child.setTranslationX(3);

        // A fresh Matrix is identity, so only what the call adds gets mapped.
        Matrix matrix = new Matrix();
        DescendantMatrixUtils.offsetDescendantRect(layout, child, matrix);
        float[] point = {1, 1};
        matrix.mapPoints(point);
        // The 0.001 tolerance absorbs float rounding in the matrix product.
        assertArrayEquals(new float[] {40, 55}, point, 0.001f);
    }
}
