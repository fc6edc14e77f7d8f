/*
 * Switches whether a window's content stays clear of the system bars. From API 30 it uses
 * Window.setDecorFitsSystemWindows; on older versions it toggles three layout flags on the decor
 * view.
 */
package systemui;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class BarController {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        setUiFlag(window, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, !fits);
    }

    protected static void setUiFlag(Window window, int flag, boolean set) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        // Only the given bits change; all other visibility flags are kept.
        decor.setSystemUiVisibility(set ? visibility | flag : visibility & ~flag);
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
