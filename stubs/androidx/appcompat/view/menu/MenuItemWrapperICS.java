// Stand-in for androidx.appcompat.view.menu.MenuItemWrapperICS: a framework MenuItem over a support menu item.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemWrapperICS implements MenuItem {
    public final SupportMenuItem mWrappedObject;

    /**
     * The context is not kept here, while AppCompat keeps it for its menu wrappers.
     */
    public MenuItemWrapperICS(Context context, SupportMenuItem item) {
        mWrappedObject = item;
    }

    @Override public int getItemId() { return mWrappedObject.getItemId(); }
    @Override public int getGroupId() { return mWrappedObject.getGroupId(); }
    @Override public int getOrder() { return mWrappedObject.getOrder(); }
    @Override public MenuItem setTitle(CharSequence title) { mWrappedObject.setTitle(title); return this; }
    @Override public MenuItem setTitle(int title) { mWrappedObject.setTitle(title); return this; }
    @Override public CharSequence getTitle() { return mWrappedObject.getTitle(); }
    @Override public MenuItem setTitleCondensed(CharSequence title) { mWrappedObject.setTitleCondensed(title); return this; }
    @Override public CharSequence getTitleCondensed() { return mWrappedObject.getTitleCondensed(); }
    @Override public MenuItem setIcon(Drawable icon) { mWrappedObject.setIcon(icon); return this; }
    @Override public MenuItem setIcon(int iconRes) { mWrappedObject.setIcon(iconRes); return this; }
    @Override public Drawable getIcon() { return mWrappedObject.getIcon(); }
    @Override public MenuItem setIntent(Intent intent) { mWrappedObject.setIntent(intent); return this; }
    @Override public Intent getIntent() { return mWrappedObject.getIntent(); }
    @Override public MenuItem setShortcut(char numeric, char alpha) { mWrappedObject.setShortcut(numeric, alpha); return this; }
    @Override public MenuItem setNumericShortcut(char numeric) { mWrappedObject.setNumericShortcut(numeric); return this; }
    @Override public char getNumericShortcut() { return mWrappedObject.getNumericShortcut(); }
    @Override public MenuItem setAlphabeticShortcut(char alpha) { mWrappedObject.setAlphabeticShortcut(alpha); return this; }
    @Override public char getAlphabeticShortcut() { return mWrappedObject.getAlphabeticShortcut(); }
    @Override public MenuItem setCheckable(boolean checkable) { mWrappedObject.setCheckable(checkable); return this; }
    @Override public boolean isCheckable() { return mWrappedObject.isCheckable(); }
    @Override public MenuItem setChecked(boolean checked) { mWrappedObject.setChecked(checked); return this; }
    @Override public boolean isChecked() { return mWrappedObject.isChecked(); }
    @Override public MenuItem setVisible(boolean visible) { mWrappedObject.setVisible(visible); return this; }
    @Override public boolean isVisible() { return mWrappedObject.isVisible(); }
    @Override public MenuItem setEnabled(boolean enabled) { mWrappedObject.setEnabled(enabled); return this; }
    @Override public boolean isEnabled() { return mWrappedObject.isEnabled(); }
    @Override public boolean hasSubMenu() { return mWrappedObject.hasSubMenu(); }
    @Override public SubMenu getSubMenu() { return mWrappedObject.getSubMenu(); }
    /**
     * Passes the listener on unchanged; AppCompat wraps it so the callback receives this wrapper
     * rather than the inner item.
     */
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { mWrappedObject.setOnMenuItemClickListener(listener); return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return mWrappedObject.getMenuInfo(); }
    @Override public void setShowAsAction(int action) { mWrappedObject.setShowAsAction(action); }
    @Override public MenuItem setShowAsActionFlags(int action) { mWrappedObject.setShowAsActionFlags(action); return this; }
    @Override public MenuItem setActionView(View view) { mWrappedObject.setActionView(view); return this; }
    @Override public MenuItem setActionView(int resId) { mWrappedObject.setActionView(resId); return this; }
    @Override public View getActionView() { return mWrappedObject.getActionView(); }
    /**
     * Hands the provider over as is, where AppCompat wraps it in an adapter for the support item.
     */
    @Override public MenuItem setActionProvider(ActionProvider provider) { mWrappedObject.setActionProvider(provider); return this; }
    @Override public ActionProvider getActionProvider() { return mWrappedObject.getActionProvider(); }
    @Override public boolean expandActionView() { return mWrappedObject.expandActionView(); }
    @Override public boolean collapseActionView() { return mWrappedObject.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return mWrappedObject.isActionViewExpanded(); }
    /**
     * Passes the listener on unchanged; AppCompat wraps it so callbacks see this wrapper.
     */
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { mWrappedObject.setOnActionExpandListener(listener); return this; }
}
