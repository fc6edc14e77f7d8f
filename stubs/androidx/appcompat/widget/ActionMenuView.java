// Stand-in for androidx.appcompat.widget.ActionMenuView: a row of menu views with its two listeners.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuModeListener;
import widget.MenuClickListener;

/**
 * AppCompat's extends LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout {
    public MenuModeListener mMenuBuilderCallback;
    public MenuClickListener mOnMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }
}
