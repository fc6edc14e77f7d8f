/*
 * Static wrappers that each make exactly one call: a WindowInsets.Builder setter, a window
 * contrast flag, or CoordinatorLayout's saved styleable data. None of them calls build, so a
 * builder from createBuilder or createBuilderWith must be built by its user after the setters have
 * run.
 */
package ui.window;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.sudoq.R;

public abstract class WindowInsetsCompat {
    public static void setMandatoryGestureInsets(@NonNull WindowInsets.Builder builder, @NonNull Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(@NonNull WindowInsets.Builder builder, @NonNull Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    @NonNull
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    @NonNull
    public static WindowInsets.Builder createBuilderWith(@NonNull WindowInsets windowInsets) {
        // Starts from a copy of the given insets' values, so the setters only override the
        // categories they name.
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Turns off the system's contrast enforcement behind the status bar. The navigation bar is
     * handled the opposite way by enableNavBarContrast.
     */
    public static void disableStatusBarContrast(@NonNull Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setSystemWindowInsets(@NonNull WindowInsets.Builder builder, @NonNull Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveCoordinatorStyleable(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Context context, @NonNull int[] attrs, @Nullable AttributeSet attributeSet, @NonNull TypedArray typedArray) {
        // Records attribute data for layout inspection under R.attr.coordinatorLayoutStyle, with 0
        // as the default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void enableNavBarContrast(@NonNull Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    /**
     * Like the other setters, this changes the builder only; the result appears in insets built
     * from it afterwards.
     */
    public static void setStableInsets(@NonNull WindowInsets.Builder builder, @NonNull Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(@NonNull WindowInsets.Builder builder, @NonNull Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
