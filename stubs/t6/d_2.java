// Stand-in for the Kotlin compiler's Flags.FlagField (minified t6.d): the value in b bits at offset a.
package t6;

public final class d_2 {
    public final int a;
    public final int b;
    public final Object[] c;

    public d_2(int offset, int bitWidth, Object[] values) {
        a = offset;
        b = bitWidth;
        c = values;
    }

    public Object d(int flags) {
        // An unknown value throws here; Kotlin's FlagField returns null.
        return c[(flags >>> a) & ((1 << b) - 1)];
    }
}
