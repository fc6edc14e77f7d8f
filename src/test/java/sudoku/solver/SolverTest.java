/*
 * Checks the logical solver, which takes a PuzzleState and uses the exact SudokuSolver as the
 * reference for expected values. It covers an easy puzzle solved without branches and its score, a
 * hard puzzle that needs backtracking and records debug steps, stepping one branch by hand,
 * failure on contradictions, an extra diagonal constraint, and ValueMapper reads.
 */
package sudoku.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import constraints.Constraint;
import deduction.DeductionGroup;
import grid.Layout;
import grid.PuzzleState;
import model.GameSetting;
import org.junit.Test;
import settings.OptionFlags;
import solvers.ExtendedSolver;
import sudoku.DiagonalSudokuSolver;
import sudoku.SudokuSolver;
import sudoku.deduction.Deduction;
import sudoku.deduction.DeductionType;
import sudoku.model.Cell;

public class SolverTest {

    static final String EASY = "53..7....6..195....98....6.8...6...34..8.3..17...2...6.6....28....419..5....8..79";
    static final String HARD = "8..........36......7..9.2...5...7.......457.....1...3...1....68..85...1..9....4..";
    /**
     * Pads an empty string to width 81 and turns the spaces into dots, giving a blank grid.
     */
    static final String EMPTY = String.format("%81s", "").replace(' ', '.');

    static PuzzleState puzzle(String s) {
        int[][] values = new int[9][9];
        for (int i = 0; i < 81; i++) {
            values[i / 9][i % 9] = s.charAt(i) == '.' ? 0 : s.charAt(i) - '0';
        }
        return new PuzzleState(new Layout(9, 3, 3), values);
    }

    /**
     * The board stores values from 0, so 1 is added before comparing each cell with the exact
     * solver's first solution.
     */
    static void assertSolved(Solver solver, SudokuSolver exact, String s) {
        exact.solve(puzzle(s).values);
        int[][] expected = (int[][]) exact.pending.get(0);
        for (Cell cell : solver.board.layout.cells) {
            assertEquals(expected[cell.row][cell.col], solver.board.stateOf(cell).value + 1);
        }
    }

    @Test
    public void solvesEasyWithoutGuessing() {
        Solver solver = new Solver(puzzle(EASY));
        assertTrue(solver.solve(false, false));
        assertSolved(solver, new SudokuSolver(), EASY);
        // No branches are left, so no guess was needed.
        assertTrue(solver.board.branches.isEmpty());
        assertEquals(510, solver.board.score);
        Solver fast = new Solver(puzzle(EASY));
        assertTrue(fast.solve(false, true));
        // With the second argument true the same puzzle ends with score 0, against 510 when it is
        // false.
        assertEquals(0, fast.board.score);
    }

    @Test
    public void solvesHardByBacktrackingAndRecordsSteps() {
        Solver solver = new Solver(puzzle(HARD));
        assertTrue(solver.solve(true, false));
        assertSolved(solver, new SudokuSolver(), HARD);
        // The test only asks for a score of at least 10000 once guessing is needed.
        assertTrue(solver.board.score >= 10000);
        // Branches used during the search end up in the spare pool.
        assertFalse(solver.board.branchPool.spare.isEmpty());
        boolean guessed = false;
        // Every recorded deduction group is scanned for at least one Backtracking deduction.
        for (DeductionGroup group : solver.debugSteps) {
            for (Deduction deduction : group.deductions) {
                guessed |= deduction.type == DeductionType.Backtracking;
            }
        }
        assertTrue(guessed);
    }

    @Test
    public void advanceBranchTriesEachCandidateThenGivesUp() {
        Solver solver = new Solver(puzzle(EMPTY));
        CandidateGrid board = solver.board;
        Cell cell = board.layout.cells.get(0);
        Cell other = board.layout.cells.get(1);
        // tryValue opens a branch on cell 0 with value 0; the placement on the other cell and the
        // added score happen inside that branch.
        board.tryValue(cell, 0);
        board.placeValue(other, 1);
        board.addScore(10);
        // Each advance moves the cell to the next value (1 to 8), undoes the other placement,
        // resets the score to 0, and removes the value tried before it from the branch's
        // candidates for that cell.
        for (int next = 1; next < 9; next++) {
            assertEquals(SolveResult.SUCCESS, solver.advanceBranch(false));
            assertEquals(next, board.stateOf(cell).value);
            assertTrue(board.stateOf(other).isEmpty());
            assertFalse(board.branches.peek().candidates.forCell(cell).get(next - 1));
            assertEquals(0, board.score);
        }
        // After value 8 the branch has nothing left: it is popped, the cell and its candidates end
        // up empty, and no pooled branch stays active.
        assertEquals(SolveResult.UNSOLVABLE, solver.advanceBranch(false));
        assertTrue(board.branches.isEmpty());
        assertTrue(board.stateOf(cell).isEmpty());
        assertTrue(board.candidates(cell).isEmpty());
        assertTrue(board.branchPool.active.isEmpty());
    }

    @Test
    public void failsOnContradictionsAndDropsSteps() {
        // Two 5s in row 0 must make solve fail.
        assertFalse(new Solver(puzzle("55" + EMPTY.substring(2))).solve(false, false));
        // The two top left cells can only hold 1.
        Solver solver = new Solver(puzzle("..3456789" + "2" + EMPTY.substring(10)));
        assertFalse(solver.solve(true, false));
        // Even with the first argument true, a failed solve leaves debugSteps null.
        assertNull(solver.debugSteps);
    }

    @Test
    public void keepsThePuzzleConstraint() {
        String diagonal = ".......98..6.894..1..5............8.4..2....7............9.48..6.........3..75...";
        PuzzleState puzzle = puzzle(diagonal);
        Cell[] main = new Cell[9];
        Cell[] anti = new Cell[9];
        for (Cell cell : puzzle.layout.cells) {
            if (cell.row == cell.col) {
                main[cell.row] = cell;
            }
            // Cells where row + col == 8 form the anti-diagonal.
            if (cell.row + cell.col == 8) {
                anti[cell.row] = cell;
            }
        }
        // The anti-diagonal is added to the layout and the main diagonal becomes the puzzle's own
        // constraint, and the result must match the diagonal exact solver.
        puzzle.layout.addConstraint(new Constraint("diagonal", anti));
        puzzle.constraint = new Constraint("diagonal", main);
        Solver solver = new Solver(puzzle);
        assertTrue(solver.solve(false, false));
        assertSolved(solver, new DiagonalSudokuSolver(), diagonal);
    }

    @Test
    public void valueMapperReadsWhatItsKindNames() {
        ExtendedSolver solver = new ExtendedSolver(puzzle(EASY));
        // Kind 0 reads a cell's value from 0: cell (0,0) holds 5, so it returns 4.
        assertEquals(4, new ValueMapper(solver, 0).invoke(solver.board.layout.cells.get(0)));
        OptionFlags flags = new OptionFlags();
        flags.bits.set(1);
        // Kind 1 reads option flags as "1" or "0"; with only bit 1 set, markRowColumn reads "1"
        // and autoAdjustNotes reads "0".
        assertEquals("1", new ValueMapper(flags, 1).invoke(GameSetting.markRowColumn));
        assertEquals("0", new ValueMapper(flags, 1).invoke(GameSetting.autoAdjustNotes));
    }
}
