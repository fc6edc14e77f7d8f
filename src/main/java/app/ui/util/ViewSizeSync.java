/*
 * Keeps a list of views tied to one HintOverlay: matchParentSize copies the overlay's current
 * width and height into each view's layout parameters, and invalidateAll asks each view to redraw.
 */
package app.ui.util;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.Vector;

import app.overlay.HintOverlay;

public final class ViewSizeSync {
    public final HintOverlay parent;
    /**
     * Starts empty; with no views, both methods do nothing.
     */
    public final Vector views;
    public final Context context;

    public ViewSizeSync(HintOverlay parent) {
        this.parent = parent;
        this.views = new Vector();
        this.context = parent.getContext();
    }

    // Gives every tracked view the parent's current size.
    public final void matchParentSize() {
        // The size is read once before the loop, so every view gets the same values.
        int height = this.parent.getHeight();
        int width = this.parent.getWidth();
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            View view = (View)element;
            view.getLayoutParams().height = height;
            view.getLayoutParams().width = width;
        }

    }

    public final void invalidateAll() {
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            View view = (View)element;
            view.invalidate();
        }

    }
}
