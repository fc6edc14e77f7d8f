package ui.animation;

import android.widget.EditText;

public final class HandlerHost {
    public final EditText editText;
    public Object handler;

    public HandlerHost(EditText editText) {
        this.editText = editText;
    }
}
