/*
 * Holds an id counter that starts at the given value, a root node, and the nodes passed to add,
 * kept in insertion order.
 */
package history;

import java.util.ArrayList;

import tree.ColorTarget;

public final class HistoryRoot {
    public int nextId;
    public ColorTarget root;
    public final ArrayList<ColorTarget> nodes = new ArrayList<>();

    public HistoryRoot(int firstId) {
        nextId = firstId;
    }

    public void add(ColorTarget node) {
        nodes.add(node);
    }
}
