/*
 * An empty interface that declares no methods for implementers.
 */
package managers;

public interface ActivityBuilderEntryPoint {
}
