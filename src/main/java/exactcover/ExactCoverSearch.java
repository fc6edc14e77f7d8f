/*
 * Dancing-links exact cover search. The constructor links one column header per matrix column into
 * a ring around root, and links each nonzero cell into its column and its row. search picks the
 * column with the fewest nodes, covers it, and tries each of its rows in turn. Each time no
 * columns remain, the row stack is decoded by builder and added to builder.pending.
 */
package exactcover;

import java.util.LinkedList;

import solution.SolutionBuilder;
import sudoku.Column;
import sudoku.Node;

public final class ExactCoverSearch {

    public final SolutionBuilder builder;
    public final Column root;
    public int depth;
    public LinkedList stack = new LinkedList();

    public ExactCoverSearch(int[][] matrix, SolutionBuilder builder) {
        this.builder = builder;
        root = new Column(this, "root");
        // Width comes from the first row, so every row is read at that length.
        int width = matrix.length == 0 ? 0 : matrix[0].length;
        Column[] columns = new Column[width];
        for (int j = 0; j < width; j++) {
            Column column = new Column(this, String.valueOf(j));
            // Each column is inserted just left of root, at the ring's end, so columns run 0 to
            // width-1 from left to right.
            column.left = root.left;
            column.right = root;
            root.left.right = column;
            root.left = column;
            root.size++;
            columns[j] = column;
        }
        for (int[] row : matrix) {
            Node first = null;
            for (int j = 0; j < width; j++) {
                if (row[j] == 0) {
                    continue;
                }
                Node node = new Node(this);
                Column column = columns[j];
                node.column = column;
                // Each node goes to the bottom of its column, just above the header.
                node.down = column;
                node.up = column.up;
                column.up.down = node;
                column.up = node;
                column.size++;
                if (first == null) {
                    first = node;
                } else {
                    // Later nodes go left of the row's first node, at the ring's end. Row
                    // [1,0,1,1] links columns 0, 2 and 3 in that order.
                    node.right = first;
                    node.left = first.left;
                    first.left.right = node;
                    first.left = node;
                }
            }
        }
    }

    public void search(int k) {
        depth = k;
        // An empty header ring means every column is covered, so the stack holds a full solution.
        if (root.right == root) {
            builder.pending.add(builder.decode(stack));
            return;
        }
        Column column = (Column) root.right;
        for (Node j = column.right; j != root; j = j.right) {
            // Only a strictly smaller size replaces the choice, so ties keep the leftmost column.
            if (((Column) j).size < column.size) {
                column = (Column) j;
            }
        }
        column.cover();
        for (Node row = column.down; row != column; row = row.down) {
            stack.add(row);
            for (Node j = row.right; j != row; j = j.right) {
                j.column.cover();
            }
            search(k + 1);
            // Uncovers in the reverse order of covering, so the links come back exactly as they
            // were.
            for (Node j = row.left; j != row; j = j.left) {
                j.column.uncover();
            }
            stack.removeLast();
        }
        column.uncover();
        // Resets depth, which deeper calls raised.
        depth = k;
    }
}
