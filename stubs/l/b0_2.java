// Stand-in for appcompat's MenuWrapperICS (minified l.b0): a framework Menu over support menu b.
package l;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

public final class b0_2 implements Menu {
    public final SupportMenu b;

    public b0_2(Context context, SupportMenu menu) {
        b = menu;
    }

    @Override public MenuItem add(CharSequence title) { return b.add(title); }
    @Override public MenuItem add(int titleRes) { return b.add(titleRes); }
    @Override public MenuItem add(int group, int id, int order, CharSequence title) { return b.add(group, id, order, title); }
    @Override public MenuItem add(int group, int id, int order, int titleRes) { return b.add(group, id, order, titleRes); }
    @Override public SubMenu addSubMenu(CharSequence title) { return b.addSubMenu(title); }
    @Override public SubMenu addSubMenu(int titleRes) { return b.addSubMenu(titleRes); }
    @Override public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return b.addSubMenu(group, id, order, title); }
    @Override public SubMenu addSubMenu(int group, int id, int order, int titleRes) { return b.addSubMenu(group, id, order, titleRes); }
    @Override public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] items) { return b.addIntentOptions(group, id, order, caller, specifics, intent, flags, items); }
    @Override public void removeItem(int id) { b.removeItem(id); }
    @Override public void removeGroup(int group) { b.removeGroup(group); }
    @Override public void clear() { b.clear(); }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { b.setGroupCheckable(group, checkable, exclusive); }
    @Override public void setGroupVisible(int group, boolean visible) { b.setGroupVisible(group, visible); }
    @Override public void setGroupEnabled(int group, boolean enabled) { b.setGroupEnabled(group, enabled); }
    @Override public boolean hasVisibleItems() { return b.hasVisibleItems(); }
    @Override public MenuItem findItem(int id) { return b.findItem(id); }
    @Override public int size() { return b.size(); }
    @Override public MenuItem getItem(int index) { return b.getItem(index); }
    @Override public void close() { b.close(); }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return b.performShortcut(keyCode, event, flags); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return b.isShortcutKey(keyCode, event); }
    @Override public boolean performIdentifierAction(int id, int flags) { return b.performIdentifierAction(id, flags); }
    @Override public void setQwertyMode(boolean qwerty) { b.setQwertyMode(qwerty); }
}
