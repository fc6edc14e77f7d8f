/*
 * Wraps one menu model, fixed at construction.
 */
package menu;

public final class PopupEntry {
    public final MenuModel menu;

    public PopupEntry(MenuModel menu) {
        this.menu = menu;
    }
}
