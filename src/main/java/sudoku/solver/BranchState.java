/*
 * Saved state of one guess: the cell and candidate tried, the candidate map to restore, the cells
 * to empty, and the score to take back on undo.
 */
package sudoku.solver;

import grid.CandidateMap;
import sudoku.model.Cell;

import java.util.ArrayList;

public final class BranchState {

    public final ArrayList changedCells;
    public Cell cell;
    public int candidate;
    public int removedCount;
    public CandidateMap candidates;

    public BranchState(Cell cell, int candidate, CandidateMap candidates){
        this.changedCells = new ArrayList();
        this.cell = cell;
        this.candidate = candidate;
        this.removedCount = 0;
        this.candidates = candidates;
    }
}
