package menu;

import ui.animation.CallbackAdapter;

public final class HoverTask implements Runnable {
    public final PopupEntry next;
    public final ItemImpl item;
    public final MenuModel menu;

    public HoverTask(CallbackAdapter owner, PopupEntry next, ItemImpl item, MenuModel menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // The menu shown after the hovered one closes; a hovered item with a submenu opens it.
        if (next != null) {
            // Passes false, so callbacks see only this menu closing, not all menus.
            next.menu.close(false);
        }
        if (item.subMenu != null) {
            // Every callback is told, whatever earlier ones return.
            for (PresenterCallback callback : menu.callbacks) {
                callback.onOpenSubMenu(item.subMenu);
            }
        }
    }
}
