package viewcompat;

import android.view.Window;

import systemui.BarController;
import viewtools.KeyboardControl;

public class BarControllerLegacy extends BarController {
    public final Window window;

    /**
     * keyboardControl is accepted but not stored; subclasses reach the window through the final
     * field.
     */
    public BarControllerLegacy(Window window, KeyboardControl keyboardControl) {
        this.window = window;
    }

    // Light bars need API 23 (status) and 26 (navigation); below that they stay as they are.
    @Override
    public void setLightStatusBars(boolean light) {
    }

    @Override
    public void setLightNavigationBars(boolean light) {
    }
}
