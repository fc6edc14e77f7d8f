// Stand-in for Material's SideSheetBehavior: sheet sizes, state and the edge delegate.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import common.LazyValues;
import sidesheet.SideSheetDelegate;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public LazyValues sheetDelegate;
    public int state = 5;
    public float hideFriction = 0.1f;
    public int childWidth;
    public int parentWidth;
    public int parentInnerEdge;
    public int innerMargin;

    public SideSheetBehavior(int edge) {
        sheetDelegate = new SideSheetDelegate((SideSheetBehavior<View>) this, edge);
    }

    public void setState(int state) {
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("State " + state + " should not be set externally.");
        }
        // Only stores the state, while Material also settles the sheet to it.
        this.state = state;
    }
}
