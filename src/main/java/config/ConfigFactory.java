/*
 * Empty interface with no methods to implement.
 */
package config;

public interface ConfigFactory {
}
