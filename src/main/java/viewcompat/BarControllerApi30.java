/*
 * Sets light status and navigation bars through WindowInsetsController appearance bits, and
 * mirrors each change into the older view flag once a window has been assigned.
 */
package viewcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import systemui.BarController;
import viewtools.KeyboardControl;

public final class BarControllerApi30 extends BarController {
    public final WindowInsetsController controller;
    /**
     * Starts null because the constructor does not set it; until a caller assigns it, only the
     * controller is updated.
     */
    public Window window;

    public BarControllerApi30(WindowInsetsController controller, KeyboardControl keyboardControl) {
        this.controller = controller;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    // The legacy flag is kept in step on the decor view once the window is known.
    private void setAppearance(int appearance, int legacyFlag, boolean set) {
        if (window != null) setUiFlag(window, legacyFlag, set);
        // The appearance bit is also the mask, so only that bit changes: it is set when light, and
        // the 0 value clears it otherwise.
        controller.setSystemBarsAppearance(set ? appearance : 0, appearance);
    }
}
