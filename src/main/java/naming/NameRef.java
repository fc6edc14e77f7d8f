/*
 * An empty interface that declares no methods for implementers.
 */
package naming;

public interface NameRef {
}
