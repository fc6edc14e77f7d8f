/*
 * A node in a tree of history commands: each node stores an id, the command it wraps and its
 * parent, and iterating a node walks its direct children. The three boolean flags are mutable
 * marks that callers set.
 */
package tree;

import java.util.ArrayList;
import java.util.Iterator;

import undo.HistoryCommand;

public final class ColorTarget implements Iterable<ColorTarget> {
    public final int id;
    public final HistoryCommand action;
    public final ColorTarget parent;
    public final ArrayList<ColorTarget> children = new ArrayList<>();
    public boolean hasLeft;
    public boolean isConflict;
    public boolean isHighlighted;

    public ColorTarget(int id, HistoryCommand action, ColorTarget parent) {
        this.id = id;
        this.action = action;
        this.parent = parent;
        // A root has a null parent; any other node appends itself to its parent's child list, so
        // the tree is linked both ways.
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public boolean hasChildren() {
        return children.size() > 1;
    }

    @Override
    public Iterator<ColorTarget> iterator() {
        return children.iterator();
    }
}
