package solution;

import java.util.LinkedList;
import java.util.List;

import sudoku.Node;

public class SolutionBuilder {

    public final int size;
    public final List pending;

    public SolutionBuilder(int size, Object pending) {
        this.size = size;
        this.pending = (List) pending;
    }

    // A row's lowest label is its cell column, (row - 1) * size + col - 1; the next one is its
    // row-value column, size * size + (row - 1) * size + val - 1.
    public int[][] decode(LinkedList stack) {
        int[][] result = new int[size][size];
        for (Object o : stack) {
            Node min = (Node) o;
            // A row's nodes form a ring through right, so the walk ends back at the start.
            for (Node m = min.right; m != o; m = m.right) {
                if (Integer.parseInt(m.column.label) < Integer.parseInt(min.column.label)) {
                    min = m;
                }
            }
            int cell = Integer.parseInt(min.column.label);
            // For size 9, row 2, value 5 the label is 81 + 9 + 4 = 94; 94 - 81 = 13, 13 % 9 = 4,
            // plus 1 gives 5.
            int value = (Integer.parseInt(min.right.column.label) - size * size) % size + 1;
            result[cell / size][cell % size] = value;
        }
        return result;
    }
}
