// Stand-in for androidx.core's Preconditions (minified j4.d).
package j4;

public final class d_2 {
    public static void e(String message, boolean valid) {
        if (!valid)
            throw new IllegalArgumentException(message);
    }
}
