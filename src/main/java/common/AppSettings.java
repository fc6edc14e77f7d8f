/*
 * Mutable app-wide flags: debug off and language "system" by default.
 */
package common;

public final class AppSettings {
    public boolean debug;
    public String language = "system";
}
