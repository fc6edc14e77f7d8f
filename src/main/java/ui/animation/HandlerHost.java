/*
 * Holds a mutable handler slot; the constructor ignores its edit text.
 */
package ui.animation;

import android.widget.EditText;

public final class HandlerHost {
    public Object handler;

    public HandlerHost(EditText editText) {
    }
}
