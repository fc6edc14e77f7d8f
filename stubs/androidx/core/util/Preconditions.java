// Stand-in for androidx.core.util.Preconditions.
package androidx.core.util;

public final class Preconditions {
    public static void requireArgument(String message, boolean valid) {
        if (!valid)
            throw new IllegalArgumentException(message);
    }
}
