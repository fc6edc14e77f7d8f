// Stand-in for AppCompat's ActionBarContextView: a bar whose visibility an animator drives.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

public class ActionBarContextView extends LinearLayout {
    public ViewPropertyAnimator m_3;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void a(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
