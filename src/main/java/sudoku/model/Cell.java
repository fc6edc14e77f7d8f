/*
 * Row and column pair; with no equals override, lists and maps match cells by identity.
 */
package sudoku.model;

public final class Cell {

    public final int row;
    public final int col;

    public Cell(int row, int col) {
        this.row = row;
        this.col = col;
    }
}
