/*
 * Checks under Robolectric how the window stylers set bar colours, light-bar appearance and cutout
 * mode on an Activity window. It also checks that each compat helper in ui.window changes the
 * window setting or inset type it names. One test forces the platform level to 28 to reach the
 * older decor-view flag path.
 */
package ui.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StatusBarStylerTest {
    /**
     * JUnit makes a new test object for each method, so each test gets a fresh Activity window
     * with no flags left by another test.
     */
    private final Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();

    @Test
    public void setUpColoursBarsAndSetsLightFlags() {
        // The status bar takes the first style's first colour and the navigation bar takes the
        // second style's second colour. With these two flags only the status bar is made light,
        // both through the insets controller and through the decor-view flag.
        new CutoutStyler().setUp(new BarStyle(0xFFEEEEEE, 0xFF111111), new BarStyle(0xFFDDDDDD, 0xFF222222),
                window, window.getDecorView(), false, true);
        assertEquals(0xFFEEEEEE, window.getStatusBarColor());
        assertEquals(0xFF222222, window.getNavigationBarColor());
        int appearance = window.getInsetsController().getSystemBarsAppearance();
        assertTrue((appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0);
        assertEquals(0, appearance & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        new CutoutStyler().applyCutoutMode(window);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void belowApi30SetUpTogglesDecorFlags() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten by reflection so the styler takes its below-30 branch. The
        // finally puts the real level back even if setUp throws, so later tests see it unchanged.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            new StatusBarStyler().setUp(new BarStyle(1, 2), new BarStyle(3, 4), window, window.getDecorView(), true, false);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The flags are read after the level is restored, since restoring it does not touch the
        // decor view.
        int flags = window.getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0);
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void compatHelpersChangeWhatTheyName() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        WindowCompat.setAlwaysCutoutMode(params);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, params.layoutInDisplayCutoutMode);
        WindowInsetsCompat.disableStatusBarContrast(window);
        WindowInsetsCompat.enableNavBarContrast(window);
        assertFalse(window.isStatusBarContrastEnforced());
        assertTrue(window.isNavigationBarContrastEnforced());
        WindowInsets.Builder builder = WindowInsetsCompat.createBuilder();
        WindowInsetsCompat.setSystemWindowInsets(builder, Insets.of(1, 2, 3, 4));
        WindowInsetsCompat.setStableInsets(builder, Insets.of(5, 6, 7, 8));
        WindowInsetsCompat.setSystemGestureInsets(builder, Insets.of(9, 0, 9, 0));
        WindowInsetsCompat.setMandatoryGestureInsets(builder, Insets.of(0, 4, 0, 4));
        WindowInsetsCompat.setTappableElementInsets(builder, Insets.of(2, 2, 2, 2));
        // createBuilderWith starts a new builder from the built insets, so the five checks show
        // that every inset type set above survives that copy.
        WindowInsets insets = WindowInsetsCompat.createBuilderWith(builder.build()).build();
        assertEquals(Insets.of(1, 2, 3, 4), insets.getSystemWindowInsets());
        assertEquals(Insets.of(5, 6, 7, 8), insets.getStableInsets());
        assertEquals(Insets.of(9, 0, 9, 0), insets.getSystemGestureInsets());
        assertEquals(Insets.of(0, 4, 0, 4), insets.getMandatorySystemGestureInsets());
        assertEquals(Insets.of(2, 2, 2, 2), insets.getTappableElementInsets());
    }
}
