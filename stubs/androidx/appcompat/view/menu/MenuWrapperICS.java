// Stand-in for androidx.appcompat.view.menu.MenuWrapperICS: a framework Menu over a support menu.
package androidx.appcompat.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

public final class MenuWrapperICS implements Menu {
    public final SupportMenu mWrappedObject;

    public MenuWrapperICS(Context context, SupportMenu menu) {
        mWrappedObject = menu;
    }

    /**
     * Returns the inner menu's own item, where AppCompat wraps each returned item in a
     * MenuItemWrapperICS; the other add, findItem and getItem calls here also return items
     * unwrapped.
     */
    @Override public MenuItem add(CharSequence title) { return mWrappedObject.add(title); }
    @Override public MenuItem add(int titleRes) { return mWrappedObject.add(titleRes); }
    @Override public MenuItem add(int group, int id, int order, CharSequence title) { return mWrappedObject.add(group, id, order, title); }
    @Override public MenuItem add(int group, int id, int order, int titleRes) { return mWrappedObject.add(group, id, order, titleRes); }
    /**
     * Sub-menus come back unwrapped, where AppCompat returns a SubMenuWrapperICS.
     */
    @Override public SubMenu addSubMenu(CharSequence title) { return mWrappedObject.addSubMenu(title); }
    @Override public SubMenu addSubMenu(int titleRes) { return mWrappedObject.addSubMenu(titleRes); }
    @Override public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return mWrappedObject.addSubMenu(group, id, order, title); }
    @Override public SubMenu addSubMenu(int group, int id, int order, int titleRes) { return mWrappedObject.addSubMenu(group, id, order, titleRes); }
    @Override public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] items) { return mWrappedObject.addIntentOptions(group, id, order, caller, specifics, intent, flags, items); }
    @Override public void removeItem(int id) { mWrappedObject.removeItem(id); }
    @Override public void removeGroup(int group) { mWrappedObject.removeGroup(group); }
    @Override public void clear() { mWrappedObject.clear(); }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { mWrappedObject.setGroupCheckable(group, checkable, exclusive); }
    @Override public void setGroupVisible(int group, boolean visible) { mWrappedObject.setGroupVisible(group, visible); }
    @Override public void setGroupEnabled(int group, boolean enabled) { mWrappedObject.setGroupEnabled(group, enabled); }
    @Override public boolean hasVisibleItems() { return mWrappedObject.hasVisibleItems(); }
    @Override public MenuItem findItem(int id) { return mWrappedObject.findItem(id); }
    @Override public int size() { return mWrappedObject.size(); }
    @Override public MenuItem getItem(int index) { return mWrappedObject.getItem(index); }
    @Override public void close() { mWrappedObject.close(); }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return mWrappedObject.performShortcut(keyCode, event, flags); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return mWrappedObject.isShortcutKey(keyCode, event); }
    @Override public boolean performIdentifierAction(int id, int flags) { return mWrappedObject.performIdentifierAction(id, flags); }
    @Override public void setQwertyMode(boolean qwerty) { mWrappedObject.setQwertyMode(qwerty); }
}
