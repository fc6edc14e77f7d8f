/*
 * Holds the very list object the given layout owns, with no copy made.
 */
package geometry;

import java.util.List;

import grid.Layout;
import sudoku.model.Cell;

public final class CellList {

    public final List<Cell> cells;

    public CellList(Layout layout) {
        cells = layout.cells;
    }
}
