package app.ui;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import android.widget.FrameLayout;

import viewcompat.AnimatorListener;

/**
 * Animator listener whose dispatchHide flag records a cancel, so the end action is skipped for a
 * cancelled run.
 */
public final class ViewCallback implements AnimatorListener {
    public final Object view;
    public boolean dispatchHide;
    public int onShowStart;


    public ViewCallback(ActionBarContextView c) {
        this.view = c;
        this.dispatchHide = false;
    }

    public ViewCallback(FrameLayout frameLayout, int viewVisibility, boolean fitsSystemWindows) {
        this.view = frameLayout;
        this.onShowStart = viewVisibility;
        this.dispatchHide = fitsSystemWindows;
    }

    public ViewCallback(FloatingActionButton fab) {
        this.dispatchHide = false;
        this.onShowStart = 0;
        this.view = fab;
    }

    @Override
    public void onEnd() {
        if (!this.dispatchHide) {
            ActionBarContextView c = (ActionBarContextView) this.view;
            c.m_3 = null;
            ActionBarContextView.b(c, this.onShowStart);
        }
    }

    @Override
    public void onCancel() {
        this.dispatchHide = true;
    }

    @Override
    public void onHideEnd() {
        // The flag is cleared after the hide finishes, so the next run can reach the end action
        // again.
        ActionBarContextView.a((ActionBarContextView) this.view);
        this.dispatchHide = false;
    }
}
