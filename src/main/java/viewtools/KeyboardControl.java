package viewtools;

import android.view.View;

public final class KeyboardControl {
    public final View view;

    public KeyboardControl(View view) {
        this.view = view;
    }
}
