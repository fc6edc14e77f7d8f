/*
 * An empty interface; implementers take on no methods through it.
 */
package injectors;

public interface ImportInjector {
}
