/*
 * Adapts the platform ActionMode to ActionModeHandle. The constructor asks the activity to start a
 * mode with this object as the platform callback. The create, prepare, item-click and destroy
 * events are then forwarded to the ModeCallback along with this handle. The mode field is set only
 * in onCreateActionMode, and every setter and getter delegates to it, so they need that event to
 * have run first.
 */
package actionmode;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

// Runs a ModeCallback on the framework's action mode, which the activity starts.
public final class FrameworkActionMode extends ActionModeHandle implements ActionMode.Callback {
    public final ModeCallback callback;
    public ActionMode mode;

    public FrameworkActionMode(Activity activity, ModeCallback callback) {
        this.callback = callback;
        // callback is assigned before this call because the framework may invoke
        // onCreateActionMode during startActionMode, and that event forwards to callback.
        activity.startActionMode(this);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Storing the mode before calling onCreateMode lets that callback already use this
        // handle's setters, such as setTitle.
        this.mode = mode;
        return callback.onCreateMode(this, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareMode(this, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onModeItemClicked(this, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyMode(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        mode.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        mode.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mode.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        mode.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        mode.setCustomView(view);
    }

    @Override
    public void invalidate() {
        mode.invalidate();
    }

    @Override
    public void finish() {
        mode.finish();
    }

    @Override
    public Menu getMenu() {
        return mode.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return mode.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return mode.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return mode.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return mode.getMenuInflater();
    }
}
