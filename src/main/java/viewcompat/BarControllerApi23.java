/*
 * Adds light status bars to the no-op legacy controller. Turning them on clears translucent status
 * and makes the window draw bar backgrounds, which the light flag needs, then setUiFlag sets or
 * clears the flag; turning them off leaves the window flags alone.
 */
package viewcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import viewtools.KeyboardControl;

public class BarControllerApi23 extends BarControllerLegacy {
    public BarControllerApi23(Window window, KeyboardControl keyboardControl) {
        super(window, keyboardControl);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }
}
