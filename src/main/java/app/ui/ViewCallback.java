/*
 * An animator listener built over one of three views, where the constructor used sets the view and
 * the starting flags. onEnd and onHideEnd cast the view to ActionBarContextView, so they apply to
 * instances built with the first constructor.
 */
package app.ui;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import android.widget.FrameLayout;

import viewcompat.AnimatorListener;

/**
 * Animator listener whose canceled flag records a cancel, so the end action is skipped for a
 * cancelled run.
 */
public final class ViewCallback implements AnimatorListener {
    /**
     * Typed as Object because each constructor stores a different view class here.
     */
    public final Object view;
    public boolean canceled;
    /**
     * The visibility onEnd applies; the first constructor leaves it at the int default, 0.
     */
    public int finalVisibility;


    public ViewCallback(ActionBarContextView contextView) {
        this.view = contextView;
        this.canceled = false;
    }

    public ViewCallback(FrameLayout frameLayout, int viewVisibility, boolean fitsSystemWindows) {
        this.view = frameLayout;
        this.finalVisibility = viewVisibility;
        // fitsSystemWindows is stored into canceled, so passing true makes onEnd skip its work
        // from the start.
        this.canceled = fitsSystemWindows;
    }

    public ViewCallback(FloatingActionButton fab) {
        this.canceled = false;
        this.finalVisibility = 0;
        this.view = fab;
    }

    @Override
    public void onEnd() {
        if (!this.canceled) {
            ActionBarContextView contextView = (ActionBarContextView) this.view;
            // The context view's animation reference is cleared before superSetVisibility applies
            // finalVisibility.
            contextView.mVisibilityAnim = null;
            ActionBarContextView.superSetVisibility(contextView, this.finalVisibility);
        }
    }

    @Override
    public void onCancel() {
        // Only onHideEnd clears this flag, so after a cancel onEnd does nothing until onHideEnd
        // has run.
        this.canceled = true;
    }

    @Override
    public void onHideEnd() {
        ActionBarContextView.superSetVisible((ActionBarContextView) this.view);
        // Clearing the flag after superSetVisible lets the next onEnd apply its visibility again.
        this.canceled = false;
    }
}
