// Stand-in for androidx.drawerlayout.widget.DrawerLayout: content first, drawers above it, scrim over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public int scrimColor = 0x99000000;

    public DrawerLayout(Context context) {
        super(context);
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    // Closes the drawer; the stand-in does not slide, it hides the drawer at once.
    public void closeDrawer(View drawer, boolean animate) {
        drawer.setVisibility(View.GONE);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (indexOfChild(child) == 0 && getChildCount() > 1 && getChildAt(1).getVisibility() == View.VISIBLE) {
            canvas.drawColor(scrimColor);
        }
        return result;
    }
}
