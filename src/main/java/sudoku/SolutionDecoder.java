/*
 * Turns the rows chosen by the search, passed as a list of nodes, into a grid of values for the
 * five-grid board of SudokuSolver variant 0. For each row it finds the node with the smallest
 * column label, which decodes to the cell. The value is then read from the node to that one's
 * right.
 */
package sudoku;

import solution.SolutionBuilder;

import java.util.LinkedList;

public final class SolutionDecoder extends SolutionBuilder {

    public SolutionDecoder(final int size, final Object pending) {
        super(size, pending);
    }

    /**
     * Zero-based cell from an index inside one block of cells; e.g. 19 with offset (0, 12) gives
     * row 2, column 13.
     */
    public static int[] toCell(int val, int r, int c) {
        return new int[]{(val / 9) + r, (val % 9) + c};
    }

    @Override
    public final int[][] decode(final LinkedList stack) {
        int[][] result = new int[size][size];

        for (Object o : stack) {
            Node row = (Node) o;
            int minLabel = Integer.parseInt(row.column.label);
            Node minNode = row;
            Node m = row.right;
            while (m != row) {
                int label = Integer.parseInt(m.column.label);
                if (label < minLabel) {
                    minLabel = label;
                    minNode = m;
                }
                m = m.right;
            }
            int val = Integer.parseInt(minNode.column.label);

            int[] pos = null;
            if (val < 0) {
                throw new IllegalArgumentException();
            }
            // Thresholds follow the cell-column order of buildExactCover variant 0: four corner
            // grids of 81 cells, then 9, 27 and 9 centre cells, 369 in all.
            if (val < 81) { // top left
                pos = toCell(val, 0, 0);
            } else if (val < 162) { // top right
                pos = toCell(val % 81, 0, 12);
            } else if (val < 3 * 81) { // bottom left
                pos = toCell(val % 81, 12, 0);
            } else if (val < 4 * 81) { // bottom right
                pos = toCell(val % 81, 12, 12);
            } else if (val < 4 * 81 + 9) {
                val -= 4 * 81; // secondary top middle
                // e.g. label 327 leaves 3, giving zero-based row 7, column 9.
                pos = new int[]{6 + (val / 3), 9 + (val % 3)};
            } else if (val < 4 * 81 + 4 * 9) {
                val -= 4 * 81 + 9; // secondary middle
                pos = new int[]{9 + (val / 9), 6 + (val % 9)};
            } else if (val < 4 * 81 + 5 * 9) {
                val -= 4 * 81 + 4 * 9; // secondary bottom middle
                pos = new int[]{12 + (val / 3), 9 + (val % 3)};
            }
            int n = Integer.parseInt(minNode.right.column.label);
            // Read as a row-value column from addLines starting at 369, which has 9 consecutive
            // value columns per line: 383 gives 14 % 9 + 1 = 6.
            n = ((n - 369) % 9) + 1;

            result[pos[0]][pos[1]] = n;

        }
        return result;
    }
}
