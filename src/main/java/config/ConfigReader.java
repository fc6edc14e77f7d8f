/*
 * Interface with no members; implementing it adds nothing.
 */
package config;

public interface ConfigReader {
}
