/*
 * Marker interface with no methods; implementing it requires nothing.
 */
package screens;

public interface ProfilesInjector {
}
