/*
 * Maps each cell to its candidate set. copy builds a new map whose values are clones of the sets,
 * so the copy holds its own set objects and not the originals.
 */
package grid;

import java.util.HashMap;
import java.util.Map;

import sudoku.model.CandidateSet;
import sudoku.model.Cell;

public final class CandidateMap {

    public final HashMap<Cell, CandidateSet> sets = new HashMap<>();

    /**
     * Returns null for a cell with no entry.
     */
    public CandidateSet forCell(Cell cell) {
        return sets.get(cell);
    }

    public CandidateMap copy() {
        CandidateMap copy = new CandidateMap();
        for (Map.Entry<Cell, CandidateSet> entry : sets.entrySet()) {
            copy.sets.put(entry.getKey(), (CandidateSet) entry.getValue().clone());
        }
        return copy;
    }
}
