/*
 * A menu with presenter callbacks. close notifies each callback in list order, and a plain model
 * is its own root menu.
 */
package menu;

import java.util.ArrayList;

public class MenuModel {
    public final ArrayList<PresenterCallback> callbacks = new ArrayList<>();

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        for (PresenterCallback callback : callbacks) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
    }
}
