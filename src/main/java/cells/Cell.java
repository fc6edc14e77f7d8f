/*
 * Fixed table of 32 by 32 coordinate objects, so equal coordinates share one instance and map
 * lookups by identity work.
 */
package cells;

public final class Cell {
    public static final Cell[] all = new Cell[32 * 32];

    static {
        for (int i = 0; i < all.length; i++) {
            // Index i maps to width i % 32 and height i / 32, for example 33 gives 1 and 1.
            all[i] = new Cell(i % 32, i / 32);
        }
    }

    public final int width;
    public final int height;

    private Cell(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
