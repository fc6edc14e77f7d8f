/*
 * An immutable pair of colors, one for light and one for dark.
 */
package ui.window;

public final class BarStyle {
    public final int lightColor;
    public final int darkColor;

    public BarStyle(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
