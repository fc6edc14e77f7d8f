/*
 * Applies edge-to-edge bar styling to a window. It turns off decor fitting, takes each bar's
 * colour from the dark or light variant of that bar's BarStyle, and then sets icon appearance
 * through a BarController chosen for the API level. The status bar and the navigation bar are
 * styled separately, each by its own dark flag.
 */
package ui.window;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import edgetoedge.BarStylerBase;

import systemui.BarController;

import viewcompat.BarControllerApi23;
import viewcompat.BarControllerApi26;
import viewcompat.BarControllerApi30;
import viewcompat.BarControllerLegacy;

import viewtools.KeyboardControl;

public class StatusBarStyler extends BarStylerBase {
    @Override
    public void setUp(@NonNull BarStyle statusBarStyle,
                            @NonNull BarStyle navigationBarStyle,
                            @NonNull Window window,
                            @NonNull View view,
                            boolean isDark,
                            boolean isDarkNavigationBar) {
        BarController.setDecorFitsSystemWindows(window, false);

        window.setStatusBarColor(isDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(isDarkNavigationBar ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);

        // Pick the bar controller for the running API level.
        KeyboardControl keyboardControl = new KeyboardControl(view);
        BarController insetsController;
        // From API 30 the platform insets controller is wrapped, and the window is also stored on
        // that wrapper. Lower levels fall back to the API 26, API 23 and legacy controllers in
        // turn, each given the window directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BarControllerApi30 controllerApi30 = new BarControllerApi30(window.getInsetsController(), keyboardControl);
            insetsController = controllerApi30;
            controllerApi30.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            insetsController = new BarControllerApi26(window, keyboardControl);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            insetsController = new BarControllerApi23(window, keyboardControl);
        } else {
            insetsController = new BarControllerLegacy(window, keyboardControl);
        }
        // A light bar has dark icons, so both flags are inverted: isDark true turns light
        // status-bar mode off.
        insetsController.setLightStatusBars(!isDark);
        insetsController.setLightNavigationBars(!isDarkNavigationBar);
    }
}
