/*
 * Holds one window callback, which is given at construction and never reassigned.
 */
package actionbar;

import android.view.Window;

public final class ToolbarActionBar {
    public final Window.Callback windowCallback;

    public ToolbarActionBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
