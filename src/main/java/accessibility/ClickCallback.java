/*
 * Single-method callback that takes a View and returns a boolean.
 */
package accessibility;

import android.view.View;

public interface ClickCallback {
    boolean perform(View view);
}
