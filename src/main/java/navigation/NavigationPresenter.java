/*
 * Mutable navigation view state: top inset, whether the header is inset (true by default), the
 * header layout and the menu view.
 */
package navigation;

import android.view.View;
import android.view.ViewGroup;

public final class NavigationPresenter {
    public int topInset;
    public boolean insetHeader = true;
    public ViewGroup headerLayout;
    public View menuView;
}
