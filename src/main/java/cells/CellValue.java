/*
 * Immutable value of one cell, so changing a cell means replacing its value in the map.
 */
package cells;

public final class CellValue {
    public final int digit;
    public final int group;
    public final int rank;
    public final boolean fixed;

    public CellValue(int digit, int group, int rank, boolean fixed) {
        this.digit = digit;
        this.group = group;
        this.rank = rank;
        this.fixed = fixed;
    }
}
