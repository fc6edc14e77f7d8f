/*
 * Toolbar item listener that only keeps a reference to its owning ToolbarActionBar and adds no
 * behaviour.
 */
package actionbar;

import widget.ToolbarItemListener;

public final class ToolbarMenuHandler implements ToolbarItemListener {
    public final ToolbarActionBar owner;

    public ToolbarMenuHandler(ToolbarActionBar owner) {
        this.owner = owner;
    }
}
