// Stand-in for Material's ExpandableBehavior: keeps the current state, subclasses react to changes.
package com.google.android.material.transformation;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ExpandableBehavior extends CoordinatorLayout.Behavior<View> {
    public int currentState;

    public abstract boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated);
}
