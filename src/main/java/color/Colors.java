/*
 * Keeps the color's low 24 bits and puts alpha in the top byte.
 */
package color;

public final class Colors {
    private Colors() {
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
