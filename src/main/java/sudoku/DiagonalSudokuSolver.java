/*
 * Builds the exact cover matrix for a 9×9 sudoku whose two main diagonals must also hold each
 * value once. Rows are the 729 (row, column, value) candidates placed by gridIndexAlt. Columns are
 * the usual cell, row, column and box constraints, followed by the diagonal ones. Clue cells keep
 * only their own value's row. The default constructor leaves variant at 2, so SudokuSolver.solve
 * reaches this override through its default branch.
 */
package sudoku;

import java.util.Arrays;

public final class DiagonalSudokuSolver extends SudokuSolver {

    @Override
    public final int[][] buildExactCover(int[][] grid) {
        // 342 columns: 4 × 81 standard constraints plus 9 for each diagonal.
        int[][] matrix = new int[729][342];

        int i = 0;

        // row-column constraint
        for (int r = 1; r <= size; r++) {
            for (int c = 1; c <= size; c++) {
                for (int n = 1; n <= size; n++) {
                    matrix[gridIndexAlt(r, c, n)][i] = 1;
                }
                i += 1;
            }
        }

        // row-number constraint
        for (int r = 1; r <= size; r++) {
            for (int n = 1; n <= size; n++) {
                for (int c = 1; c <= size; c++) {
                    matrix[gridIndexAlt(r, c, n)][i] = 1;
                }
                i += 1;
            }
        }

        // column-number constraint
        for (int c = 1; c <= size; c++) {
            for (int n = 1; n <= size; n++) {
                for (int r = 1; r <= size; r++) {
                    matrix[gridIndexAlt(r, c, n)][i] = 1;
                }
                i += 1;
            }
        }

        // box constraint
        for (int r = 1; r <= size; r += boxSize) {
            // r and c step by boxSize to each box's top-left cell, and each value gets one column
            // per box.
            for (int c = 1; c <= size; c += boxSize) {
                for (int n = 1; n <= size; n++) {
                    for (int m = 0; m < boxSize; m++) {
                        for (int n1 = 0; n1 < boxSize; n1++) {
                            matrix[gridIndexAlt(r + m, c + n1, n)][i] = 1;
                        }
                    }
                    i += 1;
                }
            }
        }

        // diagonal constraint top left to bottom right
        for (int n = 1; n <= size; n++) {
            for (int m = 1; m <= size; m++) {
                // Column i needs value n exactly once on cells (1,1) to (9,9).
                matrix[gridIndexAlt(m, m, n)][i] = 1;
            }
            i += 1;
        }

        // diagonal constraint top right to bottom left
        for (int n = 1; n <= size; n++) {
            for (int m = 1; m <= size; m++) {
                // 10 - m walks the other diagonal: m = 1 gives (1,9), m = 9 gives (9,1).
                matrix[gridIndexAlt(m, 10 - m, n)][i] = 1;
            }
            i += 1;
        }

        // remove impossibilities
        for (int r = 1; r <= size; r++) {
            for (int c = 1; c <= size; c++) {
                int val = grid[r - 1][c - 1];
                // Zero marks an empty cell; for a clue, every other value's row is zeroed so it
                // can cover no column.
                if (val != 0) {
                    for (int n = 1; n <= size; n++) {
                        if (n != val) {
                            int idx = gridIndexAlt(r, c, n);
                            Arrays.fill(matrix[idx], 0);
                        }
                    }
                }
            }
        }

        return matrix;
    }

}
