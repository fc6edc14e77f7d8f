/*
 * Measures its child without size limits so the child can outgrow the layout. A drag then pans
 * with scrollTo, clamped to the child's extent. Both touch handlers feed the ScaleGestureDetector,
 * whose callback keeps a running zoom clamped to the child's own limits. lastX and lastY hold the
 * previous pointer position and are shared by both handlers.
 */
package de.sudoq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import zoom.Zoomable;

// Holds one child at its full size: a drag scrolls it both ways, a pinch zooms a Zoomable child.
public final class FullScrollLayout extends FrameLayout {
    private final ScaleGestureDetector scaler;
    /**
     * Touch slop in pixels; a move must exceed it before the layout takes the gesture.
     */
    private final int slop;
    /**
     * Starts at 1 and accumulates across pinches.
     */
    private float zoom = 1;
    private float lastX;
    private float lastY;

    public FullScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getChildAt(0) instanceof Zoomable) {
                    Zoomable child = (Zoomable) getChildAt(0);
                    // The factor multiplies the running zoom, then is clamped. For example, zoom 2
                    // with factor 1.5 and a maximum of 2.5 gives 3, clamped to 2.5.
                    zoom = Math.max(child.getMinZoomFactor(), Math.min(child.getMaxZoomFactor(), zoom * detector.getScaleFactor()));
                    child.applyZoom(zoom);
                }
                // Returning true marks the event handled, so the next scale factor is relative to
                // this event, which suits the multiplication.
                return true;
            }
        });
    }

    // A new child replaces the one shown before.
    @Override
    public void addView(View child) {
        removeAllViews();
        super.addView(child);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        // UNSPECIFIED lets the child take its own size; margins and used space are ignored.
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(unbounded, unbounded);
    }

    // Taps reach the child; a drag or a second finger is taken over.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Fed here too so the detector sees the gesture's start before interception.
        scaler.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }
        // && binds before ||, so the layout intercepts on a second pointer, or on a move beyond
        // slop on either axis. With slop 16, a 20px move in x is taken over.
        return event.getPointerCount() > 1 || event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.max(Math.abs(event.getX() - lastX), Math.abs(event.getY() - lastY)) > slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        View child = getChildAt(0);
        // Panning pauses while a pinch is in progress.
        if (child != null && event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaler.isInProgress()) {
            // New scroll = current scroll + previous x - current x, clamped to [0, child width -
            // own width]. For example, scrollX 100, lastX 300, x 280 gives 120. A narrower child
            // clamps to 0.
            int x = (int) Math.max(0, Math.min(child.getWidth() - getWidth(), getScrollX() + lastX - event.getX()));
            int y = (int) Math.max(0, Math.min(child.getHeight() - getHeight(), getScrollY() + lastY - event.getY()));
            scrollTo(x, y);
        }
        // Updated on every event, including down, so the next move's delta is relative to this
        // one.
        lastX = event.getX();
        lastY = event.getY();
        // Consumes every event it receives.
        return true;
    }
}
