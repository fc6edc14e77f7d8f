// Stand-in for com.google.android.material.navigation.NavigationView: a header and a menu view in a frame.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import navigation.NavigationPresenter;

public class NavigationView extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;
    public final NavigationPresenter presenter = new NavigationPresenter();

    public NavigationView(Context context) {
        super(context);
        // A vertical LinearLayout replaces Material's RecyclerView menu, with the header added
        // directly.
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        presenter.headerLayout = new LinearLayout(context);
        menu.addView(presenter.headerLayout);
        presenter.menuView = menu;
        addView(menu);
    }
}
