/*
 * An empty interface with no methods, used only as a type.
 */
package managers;

public interface RetainedBuilderEntryPoint {
}
