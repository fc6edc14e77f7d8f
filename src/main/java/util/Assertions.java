/*
 * Static helpers that always throw. Each one except the last raises IllegalStateException with no
 * message, with the given text, or, for failWith, with the builder's text plus a comma, a space
 * and the kind; noWhenBranchMatched raises Kotlin's NoWhenBranchMatchedException.
 */
package util;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {

    private Assertions() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(StringBuilder message, Object kind) {
        throw new IllegalStateException(message.append(", ").append(kind).toString());
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
