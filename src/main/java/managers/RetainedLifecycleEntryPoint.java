/*
 * An empty interface; implementers take on no methods through it.
 */
package managers;

public interface RetainedLifecycleEntryPoint {
}
