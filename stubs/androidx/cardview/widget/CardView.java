// Stand-in for androidx.cardview.widget.CardView: a frame whose padding is content padding plus shadow.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

/**
 * Unlike androidx, setPadding still applies here.
 */
public class CardView extends FrameLayout {
    public final Rect mShadowBounds = new Rect();
    public final Rect mContentPadding = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void superSetPadding(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
