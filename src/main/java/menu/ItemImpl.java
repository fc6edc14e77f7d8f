/*
 * A menu item with a fixed id. SubMenuImpl's constructor sets subMenu to itself.
 */
package menu;

public final class ItemImpl {
    public final int id;
    public SubMenuImpl subMenu;

    public ItemImpl(int id) {
        this.id = id;
    }
}
