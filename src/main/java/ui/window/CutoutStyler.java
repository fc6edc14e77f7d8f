/*
 * Overrides applyCutoutMode so that the window's layout extends into display cutouts on the short
 * edges.
 */
package ui.window;

import android.view.Window;

import androidx.annotation.NonNull;

public class CutoutStyler extends StatusBarStyler {
    @Override
    public void applyCutoutMode(@NonNull Window window) {
        WindowCompat.setShortEdgesCutoutMode(window.getAttributes());
    }
}
