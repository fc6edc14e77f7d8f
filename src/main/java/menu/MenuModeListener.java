/*
 * Told of a menu model whenever its menu mode changes.
 */
package menu;

public interface MenuModeListener {
    void onMenuModeChange(MenuModel menu);
}
