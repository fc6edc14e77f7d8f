/*
 * Holds a handler and a list of popup entries counted as showing, which starts out empty.
 */
package menu;

import android.os.Handler;

import java.util.ArrayList;

public final class CascadingPopup {
    public final Handler handler;
    public final ArrayList<PopupEntry> showingMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
