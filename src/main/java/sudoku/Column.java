/*
 * Column header of a dancing-links matrix. size counts the rows still linked under it. cover
 * unlinks the header, then unlinks every other node of its rows from their own columns, lowering
 * their sizes and the search root's size; uncover undoes this, so covers must be undone in reverse
 * order.
 */
package sudoku;

import exactcover.ExactCoverSearch;

public final class Column extends Node {
    public final ExactCoverSearch search;
    public int size = 0;
    public final String label;

    public Column(final ExactCoverSearch search, String label) {
        super(search);
        this.search = search;
        this.label = label;
        this.column = this;
    }

    public final void cover() {
        left.right = right;
        right.left = left;
        for (Node rowPtr = down; rowPtr != this; rowPtr = rowPtr.down) {
            for (Node j = rowPtr.right; j != rowPtr; j = j.right) {
                j.up.down = j.down;
                j.down.up = j.up;
                j.column.size--;
            }
        }
        search.root.size--;
    }

    public final void uncover() {
        // Walks up and left, the reverse of cover's down and right, so each node is relinked
        // between neighbours that are already restored.
        for (Node rowPtr = up; rowPtr != this; rowPtr = rowPtr.up) {
            for (Node j = rowPtr.left; j != rowPtr; j = j.left) {
                j.column.size++;
                j.up.down = j;
                j.down.up = j;
            }
        }
        left.right = this;
        right.left = this;
        search.root.size++;
    }
}
