/*
 * Bridges two puzzle models: a cells.PuzzleState to fill, and a grid.PuzzleState built only for
 * the solver, whose cells map back by passing column then row to PuzzleMoves.cellAt.
 */
package tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import board.BoardLayout;
import cells.Cell;
import cells.CellValue;
import cells.PuzzleState;
import grid.Layout;
import moves.PuzzleMoves;
import solver.SolverContext;
import sudoku.solver.Solver;

// Fills state with a new solution on the layout of the context's puzzle, starting from a random
// first row, keeps the clue positions of that puzzle, and hands the result to the context.
public final class SolverTask implements Runnable {
    public final PuzzleState state;
    public final SolverContext context;
    public final Random random;

    public SolverTask(PuzzleState state, SolverContext context, Random random) {
        this.state = state;
        this.context = context;
        this.random = random;
    }

    @Override
    public void run() {
        BoardLayout layout = state.layout;
        int size = layout.size;
        ArrayList<Integer> firstRow = new ArrayList<>();
        for (int digit = 1; digit <= size; digit++) {
            firstRow.add(digit);
        }
        // The shuffle uses the given Random, so the same seed yields the same first row.
        Collections.shuffle(firstRow, random);
        int[][] values = new int[size][size];
        for (int x = 0; x < size; x++) {
            values[0][x] = firstRow.get(x);
        }
        grid.PuzzleState puzzle = new grid.PuzzleState(new Layout(size, layout.clock.blockWidth, layout.clock.blockHeight), values);
        Solver solver = new Solver(puzzle);
        if (!solver.solve(false, true)) {
            // On failure, state is left unchanged and onSolved is not called.
            return;
        }
        // context.state must hold a cells.PuzzleState before run.
        PuzzleState old = (PuzzleState) context.state;
        for (sudoku.model.Cell cell : puzzle.layout.cells) {
            Cell at = PuzzleMoves.cellAt(cell.col, cell.row);
            CellValue clue = old.valueAt(at);
            // Group and rank are set to 0, and a cell is fixed only where the old puzzle has a
            // fixed value at that position.
            state.setCell(new CellValue(solver.board.stateOf(cell).value, 0, 0, clue != null && clue.fixed), at);
        }
        context.onSolved(state);
    }
}
