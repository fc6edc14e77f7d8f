/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package types;

public interface Named {
}
