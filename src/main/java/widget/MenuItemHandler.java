/*
 * A single callback that returns a boolean for an item of a MenuModel.
 */
package widget;

import android.view.MenuItem;

import menu.MenuModel;

public interface MenuItemHandler {
    boolean onItemSelected(MenuModel menu, MenuItem item);
}
