/*
 * A submenu tied to a parent menu and an item. Building one points the item's subMenu at it, and
 * the root menu is found by asking up the parent chain.
 */
package menu;

public final class SubMenuImpl extends MenuModel {
    public final MenuModel parentMenu;
    public final ItemImpl item;

    public SubMenuImpl(MenuModel parentMenu, ItemImpl item) {
        this.parentMenu = parentMenu;
        this.item = item;
        item.subMenu = this;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
