// Stand-in for Material's FloatingActionButton: an image button that keeps its expanded flag.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton implements com.google.android.material.expandable.ExpandableWidget {
    public final ExpandableState expandableWidgetHelper = new ExpandableState();

    public FloatingActionButton(Context context) {
        super(context);
    }

    public final void internalSetVisibility(int visibility, boolean fromUser) {
        // Ignores fromUser, while Material also records the user-set visibility.
        setVisibility(visibility);
    }

    public static final class ExpandableState {
        public boolean expanded;
    }
}
