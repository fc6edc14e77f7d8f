/*
 * Empty interface with no methods, so implementers supply nothing.
 */
package widget;

public interface ToolbarItemListener {
}
