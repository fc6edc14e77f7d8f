/*
 * A custom view that draws as a chain of layers, each holding an optional inner layer. Drawing
 * recurses inward first, so outer layers paint over inner ones, and setColor pushes one colour
 * down the whole chain. On a touch-down it hands its ColorTarget to every registered click
 * listener.
 */
package app.ui.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import tree.ColorTarget;
import app.sudoku.actiontree.ActionTreeClickListener;

public abstract class LayeredView extends View{
    /**
     * Holds ActionTreeClickListener instances; each one is cast when a touch arrives.
     */
    public final ArrayList listeners;
    public final ColorTarget listener;
    public int color;
    public LayeredView inner;

    public LayeredView(Context context, LayeredView inner, ColorTarget listener) {
        super(context);
        this.listener = listener;
        // Starting colour, the same value that LineView uses for its lines.
        this.color = -21248;
        this.listeners = new ArrayList();
        this.inner = inner;
    }

    public abstract void drawContent(Canvas canvas);

    public final void setColor(int color) {
        this.color = color;
        if (this.inner != null) {
            this.inner.setColor(color);
        }

    }

    // Inner layers are drawn first, so this layer ends up on top.
    public final void drawLayers(Canvas canvas) {
        if (this.inner != null) {
            this.inner.drawLayers(canvas);
        }

        this.drawContent(canvas);
    }

    public final void setInner(LayeredView inner) {
        this.inner = inner;
    }

    public final LayeredView getInner() {
        return this.inner;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawLayers(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Iterator iterator = this.listeners.iterator();

            Object element;
            ActionTreeClickListener clickListener;
            while(iterator.hasNext()) {
                element = iterator.next();
                clickListener = (ActionTreeClickListener)element;

                clickListener.onNodeClicked(this.listener);
            }
        }

        // Returning true consumes every event, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }
}
