/*
 * Wraps a list; ModuleImpl stores its dependency modules in one.
 */
package app.config;

import java.util.List;

public final class ConfigReader {
    public final List modules;

    public ConfigReader(List modules) {
        this.modules = modules;
    }
}
