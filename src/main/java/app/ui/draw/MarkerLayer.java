/*
 * One drawable layer whose kind picks the mark, each sized from the cell inset: kind 0 a filled
 * square, kind 1 a ring in a fixed colour, kind 2 a filled dot, and any other kind a stroked
 * circle. Kind 1 ignores the layer colour; the others use it.
 */
package app.ui.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import tree.ColorTarget;
import app.sudoku.actiontree.ActionTreeController;

public final class MarkerLayer extends LayeredView {
    public final int kind;

    public MarkerLayer(Context context, LayeredView inner, ColorTarget listener, int kind) {
        super(context, inner, listener);
        this.kind = kind;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.kind) {
            case 0:
                Paint paint = new Paint();
                paint.setColor(this.color);
                // With an inset of 90 the padding is 30, giving a square from 30 to 60 on each
                // axis.
                int padding = (int)((float)ActionTreeController.cellInset / 3);
                float size = ActionTreeController.cellInset;
                canvas.drawRect(padding, padding, size - padding, size - padding, paint);
                break;
            case 1:
                Paint ringPaint = new Paint();
                ringPaint.setColor(-46336);
                // With an inset of 90 the stroke is 9 and the radius, (int)(90 / 2.1), is 42.
                ringPaint.setStrokeWidth((int)((float)ActionTreeController.cellInset * 0.1));
                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setAntiAlias(true);
                int ringRadius = (int)((float)ActionTreeController.cellInset / 2.1);
                float ringCenter = ActionTreeController.cellInset / 2;
                canvas.drawCircle(ringCenter, ringCenter, ringRadius, ringPaint);
                break;
            case 2:
                Paint dotPaint = new Paint();
                dotPaint.setColor(this.color);
                dotPaint.setAntiAlias(true);
                // With an inset of 90 this is 15 times 1.42, truncated to 21.
                int dotRadius = (int)((float)ActionTreeController.cellInset / 6 * 1.42);
                float dotCenter = ActionTreeController.cellInset / 2;
                canvas.drawCircle(dotCenter, dotCenter, dotRadius, dotPaint);
                break;
            default:
                Paint circlePaint = new Paint();
                circlePaint.setColor(this.color);
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(8.0F);
                circlePaint.setAntiAlias(true);
                // With an inset of 90 the radius is 30, while the stroke stays 8 pixels at any
                // size.
                int circleRadius = (int)((float)ActionTreeController.cellInset / 3);
                float circleCenter = ActionTreeController.cellInset / 2;
                canvas.drawCircle(circleCenter, circleCenter, circleRadius, circlePaint);
        }

    }
}
