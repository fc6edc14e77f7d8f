/*
 * Defers an expanded-state change to the next draw. On its first pre-draw callback it unregisters
 * itself, so it runs only once. It calls onExpandedStateChange with the target's current expanded
 * flag only if behavior.currentState still equals expectedState. target must be a
 * FloatingActionButton, since its helper is read through that cast. Returning false cancels that
 * drawing pass.
 */
package ui.motion;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expectedState;
    public final ExpandableWidget target;


    public ExpandableBehaviorPreDrawListener(ExpandableBehavior behavior, View anchorView, int expectedState, ExpandableWidget target) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expectedState = expectedState;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.currentState == expectedState) {
            behavior.onExpandedStateChange((View) target, anchorView, ((FloatingActionButton) target).expandableWidgetHelper.expanded, false);
        }
        return false;
    }
}
