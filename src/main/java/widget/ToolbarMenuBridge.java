/*
 * Wraps one Toolbar under the empty MenuClickListener type and adds no behavior.
 */
package widget;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuBridge implements MenuClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuBridge(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
