// Stand-in for com.google.android.material.navigation.NavigationView: a header and a menu view in a frame.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import navigation.NavigationPresenter;

public class NavigationView extends FrameLayout {
    public Rect i;
    public Drawable h;
    public final NavigationPresenter p = new NavigationPresenter();

    public NavigationView(Context context) {
        super(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        p.headerLayout = new LinearLayout(context);
        menu.addView(p.headerLayout);
        p.menuView = menu;
        addView(menu);
    }
}
