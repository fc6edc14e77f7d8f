/*
 * Subclasses must style the status and navigation bars for a window and view, given dark flags.
 * applyCutoutMode does nothing unless overridden.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

import ui.window.BarStyle;

public abstract class BarStylerBase {
    public abstract void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                               boolean isDark, boolean isDarkNavigationBar);

    public void applyCutoutMode(Window window) {
    }
}
