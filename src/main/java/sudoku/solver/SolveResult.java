/*
 * Outcomes of advanceBranch: a next guess was placed, or no branch remains.
 */
package sudoku.solver;

public enum SolveResult {
    SUCCESS,
    UNSOLVABLE;
}
