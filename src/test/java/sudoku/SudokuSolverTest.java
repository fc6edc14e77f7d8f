/*
 * Checks an exact solver that takes an int grid with 0 for empty cells and collects every solution
 * in pending. The cases are a plain 9x9 puzzle, a 4x4 puzzle, a diagonal variant, a puzzle with
 * two completions, one with none, and a 21x21 board of five overlapping 9x9 grids.
 */
package sudoku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SudokuSolverTest {

    static final String EASY = "53..7....6..195....98....6.8...6...34..8.3..17...2...6.6....28....419..5....8..79";
    static final String EASY_SOLVED = "534678912672195348198342567859761423426853791713924856961537284287419635345286179";

    /**
     * Reads the string row-major: index i goes to row i / size, column i % size, so for size 9
     * index 10 is (1,1). '.' becomes 0, and each other char is taken as a single digit.
     */
    static int[][] grid(String s, int size) {
        int[][] g = new int[size][size];
        for (int i = 0; i < size * size; i++) {
            g[i / size][i % size] = s.charAt(i) == '.' ? 0 : s.charAt(i) - '0';
        }
        return g;
    }

    /**
     * The number of expected solutions must match pending.size(), and they are compared in order;
     * passing no solutions asserts that the puzzle has none.
     */
    static void assertSolutions(SudokuSolver solver, String puzzle, int size, String... solutions) {
        solver.solve(grid(puzzle, size));
        assertEquals(solutions.length, solver.pending.size());
        for (int i = 0; i < solutions.length; i++) {
            assertArrayEquals(grid(solutions[i], size), (int[][]) solver.pending.get(i));
        }
    }

    @Test
    public void solvesPlainLayouts() {
        assertSolutions(new SudokuSolver(), EASY, 9, EASY_SOLVED);
        assertSolutions(new SudokuSolver(4, 2, 1), "1...3..2..4..3..", 4, "1234341221434321");
        // Unique only with both diagonals.
        assertSolutions(new DiagonalSudokuSolver(),
                ".......98..6.894..1..5............8.4..2....7............9.48..6.........3..75...", 9,
                "254367198376189425189542673567491382491238567823756914715924836642813759938675241");
    }

    @Test
    public void findsEveryCoverOrNone() {
        // Rows 3 and 4 hold 1/3 at columns 5 and 8 in either order.
        String open = EASY_SOLVED.substring(0, 32) + "." + EASY_SOLVED.substring(33, 35) + "."
                + EASY_SOLVED.substring(36, 41) + "." + EASY_SOLVED.substring(42, 44) + "." + EASY_SOLVED.substring(45);
        // The blanks sit at indices 32, 35, 41 and 44, which are (3,5), (3,8), (4,5) and (4,8).
        // The solution has 1,3 in row 3 and 3,1 in row 4 there, and swapped exchanges them.
        String swapped = EASY_SOLVED.substring(0, 32) + "3" + EASY_SOLVED.substring(33, 35) + "1"
                + EASY_SOLVED.substring(36, 41) + "1" + EASY_SOLVED.substring(42, 44) + "3" + EASY_SOLVED.substring(45);
        SudokuSolver solver = new SudokuSolver();
        solver.solve(grid(open, 9));
        assertEquals(2, solver.pending.size());
        int[][] a = (int[][]) solver.pending.get(0);
        int[][] b = (int[][]) solver.pending.get(1);
        // The test does not fix the order of the two solutions, so the value at (3,5) decides
        // which one is the original.
        boolean inOrder = a[3][5] == 1;
        assertArrayEquals(grid(EASY_SOLVED, 9), inOrder ? a : b);
        assertArrayEquals(grid(swapped, 9), inOrder ? b : a);

        // A second 5 in row 0 makes the clues contradict each other, so no solution may be
        // reported.
        assertSolutions(new SudokuSolver(), "5.5" + EASY.substring(3), 9);
    }

    @Test
    public void solvesFiveGridBoard() {
        // The grids start at (0,0), (0,12), (12,0), (12,12) and (6,6), and the centre grid shares
        // one 3x3 box with each corner grid. Cells outside all five grids stay 0.
        int[][] full = new int[21][21];
        int[][] clues = new int[21][21];
        int[][] corners = {{0, 0}, {0, 12}, {12, 0}, {12, 12}, {6, 6}};
        for (int[] at : corners) {
            for (int r = at[0]; r < at[0] + 9; r++) {
                for (int c = at[1]; c < at[1] + 9; c++) {
                    // The value depends only on the absolute (r,c), so a cell shared by two grids
                    // gets the same value from both passes; for example (0,0) gives 1.
                    full[r][c] = (3 * (r % 3) + (r / 3) % 3 + c) % 9 + 1;
                    // Cells where (r + 2c) % 4 == 0 become blanks, for example (0,0), (2,1) and
                    // (4,0).
                    clues[r][c] = (r + 2 * c) % 4 == 0 ? 0 : full[r][c];
                }
            }
        }
        SudokuSolver solver = new SudokuSolver(21, 3, 0);
        solver.solve(clues);
        assertEquals(1, solver.pending.size());
        assertArrayEquals(full, (int[][]) solver.pending.get(0));
    }
}
