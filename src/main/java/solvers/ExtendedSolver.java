/*
 * Solver subclass that adds nothing; its constructor hands the puzzle to Solver.
 */
package solvers;

import grid.PuzzleState;
import sudoku.solver.Solver;

public final class ExtendedSolver extends Solver {

    public ExtendedSolver(PuzzleState puzzle) {
        super(puzzle);
    }
}
