// Stand-in for AppCompat's ActionBarContextView: a bar whose visibility an animator drives.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

/**
 * AppCompat's extends AbsActionBarView, not LinearLayout.
 */
public class ActionBarContextView extends LinearLayout {
    public ViewPropertyAnimator mVisibilityAnim;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void superSetVisible(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    public static void superSetVisibility(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
