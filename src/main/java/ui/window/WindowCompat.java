/*
 * Static one-call wrappers around platform APIs. They build PrecomputedText parameters from a
 * TextPaint and set a display-cutout mode on window LayoutParams.
 */
package ui.window;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public abstract class WindowCompat {
    @NonNull
    public static PrecomputedText.Params.Builder createParamsBuilderV35(@NonNull TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(@NonNull PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    /**
     * This only sets the field on the given LayoutParams object.
     */
    public static void setShortEdgesCutoutMode(@NonNull WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Unlike the short-edges mode, ALWAYS mode lets layout extend into cutouts on every edge.
     */
    public static void setAlwaysCutoutMode(@NonNull WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
