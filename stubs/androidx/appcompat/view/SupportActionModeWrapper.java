// Stand-in for androidx.appcompat.view.SupportActionModeWrapper: a framework ActionMode over a support action mode.
package androidx.appcompat.view;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import actionmode.ActionModeHandle;

public final class SupportActionModeWrapper extends ActionMode {
    public final ActionModeHandle mWrappedObject;

    /**
     * The context is dropped here, while AppCompat keeps it for wrapping menus.
     */
    public SupportActionModeWrapper(Context context, ActionModeHandle mode) {
        mWrappedObject = mode;
    }

    @Override public void setTitle(CharSequence title) { mWrappedObject.setTitle(title); }
    @Override public void setTitle(int resId) { mWrappedObject.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { mWrappedObject.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { mWrappedObject.setSubtitle(resId); }
    @Override public void setCustomView(View view) { mWrappedObject.setCustomView(view); }
    @Override public void invalidate() { mWrappedObject.invalidate(); }
    @Override public void finish() { mWrappedObject.finish(); }
    /**
     * Returns the inner menu as is, where AppCompat wraps it in a MenuWrapperICS.
     */
    @Override public Menu getMenu() { return mWrappedObject.getMenu(); }
    @Override public CharSequence getTitle() { return mWrappedObject.getTitle(); }
    @Override public CharSequence getSubtitle() { return mWrappedObject.getSubtitle(); }
    @Override public View getCustomView() { return mWrappedObject.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return mWrappedObject.getMenuInflater(); }
}
