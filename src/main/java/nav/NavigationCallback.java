/*
 * An empty interface with no methods, used only as a type.
 */
package nav;

public interface NavigationCallback {
}
