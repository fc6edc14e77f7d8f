/*
 * Takes a View at construction but holds no fields and has no methods.
 */
package viewtools;

import android.view.View;

public final class KeyboardControl {
    public KeyboardControl(View view) {
    }
}
