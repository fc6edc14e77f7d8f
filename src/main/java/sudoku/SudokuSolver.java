/*
 * Solves sudoku-type puzzles as exact cover problems. buildExactCover turns a grid of clues, zero
 * for empty, into a 0/1 matrix. Its rows are (cell, value) candidates, and its columns are
 * constraints that each need exactly one chosen row. solve hands that matrix and a solution
 * builder to ExactCoverSearch. variant picks the layout: 0 is five overlapping 9×9 grids on a
 * 21×21 board indexed by sudokuIndex, 1 is a size×size grid indexed by gridIndex, and any other
 * value is a 9×9 grid. The add helpers append constraint columns and return the next free column
 * index.
 */
package sudoku;

import solution.SolutionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import exactcover.ExactCoverSearch;

public class SudokuSolver {

    /**
     * Side length of the grid and the number of values per cell.
     */
    public final int size;
    /**
     * Side of one box; the box loops step by it across size.
     */
    public final int boxSize;
    /**
     * Handed to each solution builder that solve creates.
     */
    public final ArrayList pending;
    /**
     * Read by buildExactCover and solve; 0 selects the five-grid layout decoded by
     * SolutionDecoder.
     */
    public int variant;

    /**
     * 9×9 with 3×3 boxes; variant 2 falls to the default branches.
     */
    public SudokuSolver() {
        this(9, 3);
        variant = 2;
    }

    public SudokuSolver(int size, int boxSize, int variant) {
        this(size, boxSize);
        this.variant = variant;
    }

    /**
     * variant keeps its default 0 here, which selects the five-grid layout.
     */
    public SudokuSolver(int size, int boxSize) {
        this.size = size;
        this.boxSize = boxSize;
        pending = new ArrayList();
    }

    /**
     * Zero-based candidate row, row-major with the value varying fastest: for size 9, (2, 3, 4)
     * gives 3 + 18 + 81 = 102.
     */
    public int gridIndex(int row, int col, int val) {
        return (val - 1) + (col - 1) * size + (row - 1) * size * size;
    }

    /**
     * Same result as gridIndex with the terms in another order.
     */
    public int gridIndexAlt(int row, int col, int val) {
        return (row - 1) * size * size + (col - 1) * size + val - 1;
    }

    /**
     * Maps a one-based board cell and a value from 1 to 9 to a candidate row on the 21×21
     * five-grid board. Each corner grid owns a block of 81 × 9 rows: top left is rows 1–9 and
     * columns 1–9, top right is columns 13–21, bottom left is rows 13–21, and bottom right is
     * both. The centre cells outside the corners follow as three smaller blocks. row and col must
     * lie on this layout.
     */
    public static int sudokuIndex(int row, int col, int val) {

        int r, c, i;

        if (row > 9 || col > 9) {
            if (row <= 9 && 13 <= col) {
                // top right
                r = 0;
                c = 12;
                i = 81;
                col -= c;
                row -= r;
                // i counts the cells in earlier blocks, so i × 9 skips their candidate rows.
                return i * 9 + (val - 1) + (col - 1) * 9 + (row - 1) * 9 * 9;
            } else if (13 <= row && col <= 9) {
                // bottom left
                r = 12;
                c = 0;
                i = 2 * 81;
                col -= c;
                row -= r;
                return i * 9 + (val - 1) + (col - 1) * 9 + (row - 1) * 9 * 9;
            } else if (13 <= row && 13 <= col) {
                // bottom right    
                r = 12;
                c = 12;
                i = 3 * 81;
                col -= c;
                row -= r;
                // e.g. (14, 15, 2) becomes local (2, 3): 243 × 9 + 1 + 18 + 81 = 2287.
                return i * 9 + (val - 1) + (col - 1) * 9 + (row - 1) * 9 * 9;
            } else if (row <= 9) {
                // secondary top center
                i = 4 * 81;
                // Rows 7–9, columns 10–12: col and row become zero-based, and each row of this
                // 3-wide strip spans 3 × 9 candidates.
                r = 6;
                c = 9;
                col -= c;
                col -= 1;
                row -= r;
                row -= 1;
                return i * 9 + val - 1 + col * 9 + row * 3 * 9;
            } else if (row <= 12) {
                // secondary middle
                i = 4 * 81 + 9;
                // Rows 10–12, columns 7–15, 9 cells wide; e.g. (11, 8, 5) gives 333 × 9 + 4 + 9 +
                // 81 = 3091.
                r = 9;
                c = 6;
                col -= c;
                col -= 1;
                row -= r;
                row -= 1;
                return i * 9 + val - 1 + col * 9 + row * 9 * 9;
            } else {
                // secondary bottom center
                i = 4 * 81 + 4 * 9;
                // Rows 13–15, columns 10–12, placed after the 9 top-centre and 27 middle cells.
                r = 12;
                c = 9;
                col -= c;
                col -= 1;
                row -= r;
                row -= 1;
                return i * 9 + val - 1 + col * 9 + row * 3 * 9;
            }
        } else {
            // top left
            return (val - 1) + (col - 1) * 9 + (row - 1) * 9 * 9;
        }
    }

    /**
     * Builds a new matrix on each call; a 1 marks that a candidate row fills that constraint
     * column.
     */
    public int[][] buildExactCover(int[][] grid) {
        int r;
        int c;
        int i;
        int n;
        int m;
        switch (variant) {
            case 0:
                // 3321 = 369 cells × 9 values; 1548 = 369 cell columns + 4 × 243 corner-grid
                // columns + 207 centre-grid columns.
                int[][] matrix = new int[3321][1548];

                i = 0;

                // top left
                for (r = 1; r <= 9; r++) {
                    // One column per cell, in the same block order as sudokuIndex, so columns 0 to
                    // 368 are cells.
                    for (c = 1; c <= 9; c++) {
                        for (n = 1; n <= 9; n++) {
                            matrix[sudokuIndex(r, c, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // top right
                for (r = 1; r <= 9; r++) {
                    for (c = 1; c <= 9; c++) {
                        for (n = 1; n <= 9; n++) {
                            matrix[sudokuIndex(r, c + 12, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // bottom left
                for (r = 1; r <= 9; r++) {
                    for (c = 1; c <= 9; c++) {
                        for (n = 1; n <= 9; n++) {
                            matrix[sudokuIndex(r + 12, c, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // bottom right
                for (r = 1; r <= 9; r++) {
                    for (c = 1; c <= 9; c++) {
                        for (n = 1; n <= 9; n++) {
                            matrix[sudokuIndex(r + 12, c + 12, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // secondary top center
                for (r = 1; r <= 3; r++) {
                    for (c = 1; c <= 3; c++) {
                        for (n = 1; n <= 9; n++) {
                            matrix[sudokuIndex(r + 6, c + 9, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // secondary middle
                for (r = 1; r <= 3; r++) {
                    for (c = 1; c <= 9; c++) {
                        for (n = 1; n <= 9; n++) {
                            matrix[sudokuIndex(r + 9, c + 6, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // secondary bottom center
                for (r = 1; r <= 3; r++) {
                    for (c = 1; c <= 3; c++) {
                        for (n = 1; n <= 9; n++) {
                            matrix[sudokuIndex(r + 12, c + 9, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // Each corner grid gets 162 line and 81 box columns, so i reaches 369 + 4 × 243 =
                // 1341.
                i = addRegionConstraints(matrix, i, 0, 0);
                i = addRegionConstraints(matrix, i, 0, 12);
                i = addRegionConstraints(matrix, i, 12, 0);
                i = addRegionConstraints(matrix, i, 12, 12);
                // Offsets 6, 6 put the centre grid's lines on rows and columns 7–15, overlapping
                // the corner grids' lines.
                i = addLines(matrix, i, 6, 6);
                // Only the five centre boxes not shared with a corner grid; a shared one, such as
                // rows and columns 7–9, already has box columns from its corner region.
                i = addBoxConstraints(matrix, i, 7, 10);
                i = addBoxConstraints(matrix, i, 10, 7);
                i = addBoxConstraints(matrix, i, 10, 10);
                i = addBoxConstraints(matrix, i, 10, 13);
                i = addBoxConstraints(matrix, i, 13, 10);

                // remove impossibilities
                for (r = 1; r <= size; r++) {
                    // A clue v > 0 at grid[r-1][c-1], with r and c up to size, empties the other
                    // eight value rows of that cell through sudokuIndex, leaving v its only
                    // candidate.
                    for (c = 1; c <= size; c++) {
                        int v = grid[r - 1][c - 1];
                        if (v > 0) {
                            for (n = 1; n <= 9; n++) {
                                if (n != v) {
                                    // remove impossible values and any other
                                    // rules on this position:
                                    int ii = sudokuIndex(r, c, n);
                                    Arrays.fill(matrix[ii], 0);
                                }
                            }
                        }
                    }
                }

                return matrix;

            case 1:
                // size³ candidates by 4 × size² columns: cell, row-value, column-value and
                // box-value.
                int[][] matrix1 = new int[size * size * size][4 * size * size];

                i = 0;

                // row-column constraint
                for (r = 1; r <= size; r++) {
                    // Cell columns: column (r - 1) × size + (c - 1) is hit by all size values of
                    // that cell.
                    for (c = 1; c <= size; c++) {
                        for (n = 1; n <= size; n++) {
                            matrix1[gridIndex(r, c, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // row-number constraint
                for (r = 1; r <= size; r++) {
                    // Row-value columns start at size²; for size 9, row 2 with value 5 is column
                    // 81 + 9 + 4 = 94.
                    for (n = 1; n <= size; n++) {
                        for (c = 1; c <= size; c++) {
                            matrix1[gridIndex(r, c, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // column-number constraint
                for (c = 1; c <= size; c++) {
                    for (n = 1; n <= size; n++) {
                        for (r = 1; r <= size; r++) {
                            matrix1[gridIndex(r, c, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // box constraint
                for (r = 1; r <= size; r += boxSize) {
                    // With boxSize 3, the box at (4, 7) covers rows 4–6 and columns 7–9.
                    for (c = 1; c <= size; c += boxSize) {
                        for (n = 1; n <= size; n++) {
                            for (m = 0; m < boxSize; m++) {
                                for (int n1 = 0; n1 < boxSize; n1++) {
                                    matrix1[gridIndex(r + m, c + n1, n)][i] = 1;
                                }
                            }
                            i += 1;
                        }
                    }
                }

                // remove impossibilities
                for (r = 1; r <= size; r++) {
                    // Only a nonzero clue prunes rows; an empty cell keeps all size candidates.
                    for (c = 1; c <= size; c++) {
                        int v = grid[r - 1][c - 1];
                        if (v != 0) {
                            for (n = 1; n <= size; n++) {
                                if (n != v) {
                                    int ii = gridIndex(r, c, n);
                                    Arrays.fill(matrix1[ii], 0);
                                }
                            }
                        }
                    }
                }

                return matrix1;

            default:
                // Fixed at 729 candidates and 324 columns, the 9×9 case, whatever size holds.
                int[][] matrixn = new int[729][324];

                i = 0;

                // row-column constraint
                for (r = 1; r <= size; r++) {
                    // Same four constraint groups as variant 1, placed by gridIndexAlt.
                    for (c = 1; c <= size; c++) {
                        for (n = 1; n <= size; n++) {
                            matrixn[gridIndexAlt(r, c, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // row-number constraint
                for (r = 1; r <= size; r++) {
                    for (n = 1; n <= size; n++) {
                        for (c = 1; c <= size; c++) {
                            matrixn[gridIndexAlt(r, c, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // column-number constraint
                for (c = 1; c <= size; c++) {
                    for (n = 1; n <= size; n++) {
                        for (r = 1; r <= size; r++) {
                            matrixn[gridIndexAlt(r, c, n)][i] = 1;
                        }
                        i += 1;
                    }
                }

                // box constraint
                for (r = 1; r <= size; r += boxSize) {
                    for (c = 1; c <= size; c += boxSize) {
                        for (n = 1; n <= size; n++) {
                            for (m = 0; m < boxSize; m++) {
                                for (int n1 = 0; n1 < boxSize; n1++) {
                                    matrixn[gridIndexAlt(r + m, c + n1, n)][i] = 1;
                                }
                            }
                            i += 1;
                        }
                    }
                }

                // remove impossibilities
                for (r = 1; r <= size; r++) {
                    for (c = 1; c <= size; c++) {
                        int v = grid[r - 1][c - 1];
                        if (v != 0) {
                            for (n = 1; n <= size; n++) {
                                if (n != v) {
                                    int ii = gridIndexAlt(r, c, n);
                                    Arrays.fill(matrixn[ii], 0);
                                }
                            }
                        }
                    }
                }

                return matrixn;
        }
    }

    /**
     * Builds the matrix for the current variant and starts the search. Variant 0 decodes with
     * SolutionDecoder, and other variants use SolutionBuilder. Each call gives the new search a
     * depth of 0 and a new empty LinkedList as its stack before search(0).
     */
    public void solve(int[][] grid) {
        switch (variant) {
            case 0: {
                ExactCoverSearch search = new ExactCoverSearch(buildExactCover(grid), new SolutionDecoder(size, pending));
                search.depth = 0;
                search.stack = new LinkedList<>();
                search.search(0);
                break;
            }
            default: {
                ExactCoverSearch search = new ExactCoverSearch(buildExactCover(grid), new SolutionBuilder(size, pending));
                search.depth = 0;
                search.stack = new LinkedList<>();
                search.search(0);
            }
        }
    }

    /**
     * Appends 81 row-value and then 81 column-value columns for the 9×9 grid whose top-left cell
     * is (r + 1, c + 1), and returns the next free index; starting at i = 369 it returns 531.
     */
    public static int addLines(int[][] matrix, int i, int r, int c) {
        for (int a = 1; a <= 9; a++) {
            // Column i + (a - 1) × 9 + (n - 1) needs value n exactly once in line a of that grid.
            for (int n = 1; n <= 9; n++) {
                for (int b = 1; b <= 9; b++) {
                    matrix[sudokuIndex(a + r, b + c, n)][i] = 1;
                }
                i += 1;
            }
        }
        // Same for the grid's columns, so each candidate cell hits one row column and one column
        // column per call.
        for (int b = 1; b <= 9; b++) {
            for (int n = 1; n <= 9; n++) {
                for (int a = 1; a <= 9; a++) {
                    matrix[sudokuIndex(a + r, b + c, n)][i] = 1;
                }
                i += 1;
            }
        }
        return i;
    }

    /**
     * Adds 9 columns, one per value, for the box whose one-based top-left cell is (r, c) and which
     * spans boxSize × boxSize cells; returns i + 9.
     */
    public int addBoxConstraints(int[][] matrix, int i, int r, int c) {
        for (int n = 1; n <= 9; n++) {
            for (int m = 0; m < boxSize; m++) {
                for (int n1 = 0; n1 < boxSize; n1++) {
                    matrix[sudokuIndex(r + m, c + n1, n)][i] = 1;
                }
            }
            i += 1;
        }
        return i;
    }

    /**
     * r and c are grid offsets as in addLines, while addBoxConstraints takes absolute corners rr +
     * r and cc + c; with boxSize 3 this adds 162 line and 81 box columns and returns i + 243.
     */
    public int addRegionConstraints(final int[][] matrix, int i, final int r, final int c) {
        i = addLines(matrix, i, r, c);
        for (int rr = 1; rr <= 9; rr += boxSize) {
            for (int cc = 1; cc <= 9; cc += boxSize) {
                i = addBoxConstraints(matrix, i, rr + r, cc + c);
            }
        }
        return i;
    }
}
