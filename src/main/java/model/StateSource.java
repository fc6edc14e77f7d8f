/*
 * An empty interface with no methods, used only as a type.
 */
package model;

public interface StateSource {
}
