// Stand-in for appcompat's SupportActionModeWrapper (minified k.f): a framework ActionMode over support mode b.
package k;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import actionmode.ActionModeHandle;

public final class f_2 extends ActionMode {
    public final ActionModeHandle b;

    public f_2(Context context, ActionModeHandle mode) {
        b = mode;
    }

    @Override public void setTitle(CharSequence title) { b.setTitle(title); }
    @Override public void setTitle(int resId) { b.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { b.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { b.setSubtitle(resId); }
    @Override public void setCustomView(View view) { b.setCustomView(view); }
    @Override public void invalidate() { b.invalidate(); }
    @Override public void finish() { b.finish(); }
    @Override public Menu getMenu() { return b.getMenu(); }
    @Override public CharSequence getTitle() { return b.getTitle(); }
    @Override public CharSequence getSubtitle() { return b.getSubtitle(); }
    @Override public View getCustomView() { return b.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return b.getMenuInflater(); }
}
