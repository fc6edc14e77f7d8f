// Stand-in for Kotlin's MapsKt (minified s4.z): l0 is mapCapacity.
package s4;

public final class z_2 {
    public static int l0(int expectedSize) {
        if (expectedSize < 3)
            return expectedSize + 1;
        return expectedSize < 1 << 30 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}
