/*
 * Draws one translucent, anti-aliased stroke of fixed width from a cell's centre, keeping only the
 * horizontal and vertical distances between the given start and end points.
 */
package app.ui.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.sudoku.actiontree.ActionTreeController;

public final class LineView extends View {
    public final int lengthX;
    public final int lengthY;

    public LineView(Context context, int y, int x, int endY, int endX) {
        super(context);
        // For example, x 10 and endX 110 give lengthX 100; the absolute start is not stored.
        this.lengthX = endX - x;
        this.lengthY = endY - y;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStrokeWidth(5.0F);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(-21248);
        paint.setAlpha(180);
        paint.setAntiAlias(true);
        // The line starts at the cell centre.
        int center = ActionTreeController.cellSize / 2;
        canvas.drawLine(center, center, center + (float)this.lengthX, this.lengthY, paint);
    }
}
