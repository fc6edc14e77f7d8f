/*
 * FrameLayout subclass that adds only a constructor taking a context.
 */
package app.overlay;

import android.content.Context;
import android.widget.FrameLayout;

public class HintOverlay extends FrameLayout {
    public HintOverlay(Context context) {
        super(context);
    }
}
