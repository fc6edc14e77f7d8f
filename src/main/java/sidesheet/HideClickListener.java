package sidesheet;

import android.view.View;

import accessibility.ClickCallback;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Passes the stored state to behavior.setState and always reports the action as handled.
 */
public final class HideClickListener implements ClickCallback {

    public final SideSheetBehavior<View> behavior;

    public final int state;

    public HideClickListener(SideSheetBehavior<View> behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        behavior.setState(state);
        return true;
    }
}
