// Stand-in for Material's SideSheetBehavior: sheet sizes, state and the edge delegate.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import common.LazyValues;
import sidesheet.SideSheetDelegate;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public LazyValues h;
    public int o = 5;
    public float r = 0.1f;
    public int s;
    public int t;
    public int u;
    public int v;

    public SideSheetBehavior(int edge) {
        h = new SideSheetDelegate((SideSheetBehavior<View>) this, edge);
    }

    public void w(int state) {
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("State " + state + " should not be set externally.");
        }
        o = state;
    }
}
