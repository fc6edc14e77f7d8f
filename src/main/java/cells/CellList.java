/*
 * Maps every cell within the given size to a blank value: digit -1, group 0, rank 0, not fixed.
 */
package cells;

import java.util.HashMap;

import moves.PuzzleMoves;

public final class CellList {
    public final HashMap<Cell, CellValue> entries = new HashMap<>();

    public CellList(Cell size) {
        for (int x = 0; x < size.width; x++) {
            for (int y = 0; y < size.height; y++) {
                entries.put(PuzzleMoves.cellAt(x, y), new CellValue(-1, 0, 0, false));
            }
        }
    }
}
