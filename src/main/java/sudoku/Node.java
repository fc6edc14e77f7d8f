/*
 * Dancing-links cell in four circular lists; a new node points to itself each way, and column
 * marks its header.
 */
package sudoku;

import exactcover.ExactCoverSearch;

/**
 * Knoten in der Dancing-Links-Matrix.
 */
public class Node {
    public Node up;
    public Node down;
    public Node right;
    public Node left;
    public Column column;

    public Node(final ExactCoverSearch search) {
        up = this;
        down = this;
        right = this;
        left = this;
    }
}
