package app.ui.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import tree.ColorTarget;
import app.sudoku.actiontree.ActionTreeController;

/**
 * One marker shape chosen by kind, sized from cellInset so it scales with the cell.
 */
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
                // With cellInset 90, padding is 30 and the square spans 30 to 60, the middle third
                // of the cell.
                int padding = (int)((float)ActionTreeController.cellInset / 3);
                float size = ActionTreeController.cellInset;
                canvas.drawRect(padding, padding, size - padding, size - padding, paint);
                break;
            case 1:
                Paint paint2 = new Paint();
                // This kind uses a fixed color, so this.color and setColor do not affect it.
                paint2.setColor(-46336);
                paint2.setStrokeWidth((int)((float)ActionTreeController.cellInset * 0.1));
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setAntiAlias(true);
                // The radius is just under half the cell and the stroke is a tenth of it; with
                // cellInset 84, radius is 40 and stroke 8.
                int radius2 = (int)((float)ActionTreeController.cellInset / 2.1);
                float center2 = ActionTreeController.cellInset / 2;
                canvas.drawCircle(center2, center2, radius2, paint2);
                break;
            case 2:
                Paint paint3 = new Paint();
                paint3.setColor(this.color);
                paint3.setAntiAlias(true);
                // With cellInset 90, radius is 15 * 1.42 = 21.3, cut to 21.
                int radius = (int)((float)ActionTreeController.cellInset / 6 * 1.42);
                float center3 = ActionTreeController.cellInset / 2;
                canvas.drawCircle(center3, center3, radius, paint3);
                break;
            default:
                Paint paint4 = new Paint();
                paint4.setColor(this.color);
                paint4.setStyle(Paint.Style.STROKE);
                // This stroke width is fixed in pixels and does not scale with the cell.
                paint4.setStrokeWidth(8.0F);
                paint4.setAntiAlias(true);
                int radiusb = (int)((float)ActionTreeController.cellInset / 3);
                float center4 = ActionTreeController.cellInset / 2;
                canvas.drawCircle(center4, center4, radiusb, paint4);
        }

    }
}
