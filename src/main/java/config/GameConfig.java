/*
 * Class with no fields or methods, passed around as a configuration value.
 */
package config;

public final class GameConfig {
}
