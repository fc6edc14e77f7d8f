/*
 * Receives menu close events and requests to open a submenu; the request returns a boolean.
 */
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
