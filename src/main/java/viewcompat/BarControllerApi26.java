/*
 * Adds light navigation bars the same way the parent handles status bars. Turning them on clears
 * translucent navigation and makes the window draw bar backgrounds before setUiFlag sets or clears
 * the light navigation flag.
 */
package viewcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import viewtools.KeyboardControl;

public class BarControllerApi26 extends BarControllerApi23 {
    public BarControllerApi26(Window window, KeyboardControl keyboardControl) {
        super(window, keyboardControl);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
