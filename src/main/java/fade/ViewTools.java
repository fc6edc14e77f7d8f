/*
 * INVISIBLE hides the view but keeps its layout space.
 */
package fade;

import android.view.View;

public final class ViewTools {
    private ViewTools() {
    }

    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
