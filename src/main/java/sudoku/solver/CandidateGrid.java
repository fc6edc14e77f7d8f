/*
 * Holds the solver's per-cell values and candidate sets for one puzzle, with bookkeeping for
 * guesses. Values go in through placeValue or tryValue, and both end in fill, which removes the
 * digit from the cell's peers. tryValue swaps currentCandidates for a copy, and addScore credits
 * points both to the total and to the innermost open branch.
 */
package sudoku.solver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import grid.CandidateMap;
import grid.CellState;
import grid.Layout;
import grid.PuzzleState;
import history.UndoLog;
import sudoku.model.CandidateSet;
import sudoku.model.Cell;
import sudoku.model.House;
import ui.animation.BranchPool;

public final class CandidateGrid {

    public final Layout layout;
    public final HashMap<Cell, CellState> cellStates = new HashMap<>();
    /**
     * This map is replaced on each tryValue, so callers should read candidates through
     * candidates() rather than keep a reference to it.
     */
    public CandidateMap currentCandidates = new CandidateMap();
    public final Stack<BranchState> branches = new Stack<>();
    public final BranchPool branchPool = new BranchPool();
    public final UndoLog undoLog = new UndoLog();
    public int score;

    public CandidateGrid(PuzzleState puzzle) {
        layout = puzzle.layout;
        for (Cell cell : layout.cells) {
            CellState state = new CellState();
            CandidateSet candidates = new CandidateSet();
            int value = puzzle.values[cell.row][cell.col];
            // Puzzle values above 0 are one-based givens: a given 7 is stored as 6, and the cell
            // keeps an empty candidate set.
            if (value > 0) {
                state.setValue(value - 1, true);
            } else {
                // Sets bits 0 to size - 1; on a 9-wide grid, that is bits 0 to 8.
                candidates.set(0, layout.size);
            }
            cellStates.put(cell, state);
            currentCandidates.sets.put(cell, candidates);
        }
        layout.validate(this);
    }

    public BitSet candidates(Cell cell) {
        return currentCandidates.forCell(cell);
    }

    public CellState stateOf(Cell cell) {
        return cellStates.get(cell);
    }

    public List<Cell> openCells() {
        List<Cell> open = new ArrayList<>();
        for (Cell cell : layout.cells) {
            if (stateOf(cell).isEmpty()) {
                open.add(cell);
            }
        }
        return open;
    }

    public void placeValue(Cell cell, int value) {
        if (!branches.isEmpty()) {
            branches.peek().changedCells.add(cell);
        }
        fill(cell, value);
    }

    // Starts a branch: the candidates are kept for the way back and the guessed cell's clearing is
    // logged; the values placed inside the branch go into its changedCells.
    public void tryValue(Cell cell, int value) {
        BranchState branch = branchPool.spare.isEmpty()
                ? new BranchState(cell, value, currentCandidates) : (BranchState) branchPool.spare.pop();
        branch.cell = cell;
        branch.candidate = value;
        // A branch reused from the pool still holds old data, so every field is assigned again
        // here.
        branch.candidates = currentCandidates;
        branch.removedCount = 0;
        // The copy must come after the old map is saved into the branch and before fill; otherwise
        // fill would change the saved candidates.
        currentCandidates = currentCandidates.copy();
        branches.push(branch);
        branchPool.active.push(branch);
        CellState state = stateOf(cell);
        undoLog.add(() -> state.setValue(-1, false));
        fill(cell, value);
    }

    private void fill(Cell cell, int value) {
        stateOf(cell).setValue(value, false);
        candidates(cell).clear();
        for (House house : layout.houses) {
            // Only houses with a region require distinct values, so only their cells lose the
            // digit, and that includes the cell itself.
            if (house.region != null && Arrays.asList(house.cells).contains(cell)) {
                for (Cell peer : house.cells) {
                    candidates(peer).clear(value);
                }
            }
        }
    }

    public void addScore(int points) {
        score += points;
        if (!branches.isEmpty()) {
            // Example: with score 10 and the top branch at 0, addScore(3) leaves score at 13 and
            // the branch at 3.
            branches.peek().removedCount += points;
        }
    }

    public void resetScore() {
        score = 0;
    }
}
