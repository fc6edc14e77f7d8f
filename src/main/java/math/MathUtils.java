/*
 * Interpolates linearly between two ints, with rounding. For example, lerp(0.25, 0, 10) gives 3.
 */
package math;

public final class MathUtils {
    private MathUtils() {
    }

    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
