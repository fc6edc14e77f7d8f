/*
 * An empty interface that declares no methods for implementers.
 */
package injectors;

public interface PreviewInjector {
}
