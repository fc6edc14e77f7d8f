/*
 * An empty interface with no methods, used only as a type.
 */
package injectors;

public interface ExportInjector {
}
