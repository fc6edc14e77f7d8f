/*
 * Enter and exit callbacks for a menu item, each given its MenuModel.
 */
package widget;

import android.view.MenuItem;

import menu.ItemImpl;
import menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, ItemImpl item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
