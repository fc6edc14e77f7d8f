/*
 * Holds one View reference, which is set once in the constructor.
 */
package alpha;

import android.view.View;

public final class AlphaHolder {
    public final View view;

    public AlphaHolder(View view) {
        this.view = view;
    }
}
