/*
 * Empty interface with no methods; ToolbarMenuBridge implements it.
 */
package widget;

public interface MenuClickListener {
}
