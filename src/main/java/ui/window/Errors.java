/*
 * Static helpers for failing: fail and failRequirement throw IllegalArgumentException, the value
 * overloads of fail and failState throw IllegalStateException, and report just prints to standard
 * error and returns.
 */
package ui.window;

public final class Errors {

    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /**
     * The message reads prefix, then value, then suffix, unlike the parameter order.
     */
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    // Logs a problem the caller recovers from.
    public static void report(String message) {
        System.err.println(message);
    }

    public static void failState() {
        throw new IllegalStateException();
    }
}
