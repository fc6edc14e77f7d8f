// Stand-in for the Kotlin compiler's ConstantValueFactory (minified b7.i).
package b7;

public final class i_2 {
    // Plain values become constants; anything else is unsupported and gives null.
    public static g_2 b(Object value, w5.a0_2 module) {
        if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Character)
            return new g_2(value);
        return null;
    }
}
