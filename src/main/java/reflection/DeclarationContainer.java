/*
 * An empty interface that declares no methods for implementers.
 */
package reflection;

public interface DeclarationContainer {
}
