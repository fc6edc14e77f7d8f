/*
 * Holds a fixed MenuModel; callback starts null and openSubMenuId starts at zero until assigned.
 */
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public final class OverflowPresenter {
    public final MenuModel menu;
    public PresenterCallback callback;
    public int openSubMenuId;

    public OverflowPresenter(MenuModel menu) {
        this.menu = menu;
    }
}
