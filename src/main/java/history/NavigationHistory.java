/*
 * Keeps edit history as a tree of ColorTarget nodes, each holding an action and its parent, rooted
 * at a StartMarker node with id 1. Ids come from root.nextId and only grow, so a child's id is
 * always larger than its parent's, which navigateTo relies on to find the common ancestor.
 * runAction records or replays one action, and navigateTo walks between any two nodes, reverting
 * on the way up and applying on the way down; both then pass the new current node to setValue.
 */
package history;

import collections.EmptyList;

import util.Assertions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import observe.BaseStack;

import tree.ColorTarget;
import undo.HistoryCommand;
import undo.Mergeable;
import undo.Undoable;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationHistory extends BaseStack {

    /**
     * Nodes left behind by upward steps in navigateTo, pushed only when the parent has children;
     * cleared whenever a navigation steps down.
     */
    public final Stack redoStack;
    public ColorTarget current;
    /**
     * True while an action or navigation runs, so runAction calls made meanwhile are ignored.
     */
    public boolean running;
    public final HistoryRoot root;

    public NavigationHistory() {
        super(1);
        HistoryRoot root = new HistoryRoot(1);
        root.nextId = 1;
        {
            int index = root.nextId;
            root.root = new ColorTarget(index, new StartMarker(), null);
            ++root.nextId;

        }
        this.root = root;
        redoStack = new Stack();
        current = this.root.root;
        running = false;
    }

    public final void runAction(HistoryCommand action) {
        if (!running) {
            running = true;
            performAction(action);
            setValue(current);
            running = false;
        }

    }

    public final void performAction(HistoryCommand action) {
        // If current already has a child with an equal action, that branch is reused: current
        // moves to it and the action is applied, so the tree does not grow.
        boolean noMatch = filterChildren(current, action).isEmpty();
        ColorTarget currentNode = current;
        if (!noMatch) {
            current = (ColorTarget) filterChildren(currentNode, action).get(0);
            action.apply();
            return;
        }
        // An action that is the inverse of current's own action steps back to the parent; the
        // incoming action is reverted if Undoable or applied if Mergeable.
        boolean inverse = currentNode.action.isInverse(action);
        currentNode = current;
        if (inverse) {
            current = currentNode.parent;
            if (action instanceof Undoable) {
                ((Undoable) action).revert();
            } else if (action instanceof Mergeable) {
                ((Mergeable) action).apply();
            } else if (action instanceof StartMarker) {
                throw new IllegalStateException();
            } else {
                Assertions.fail();
            }
            return;
        }
        if (currentNode != root.root) {
            HistoryCommand previous = currentNode.action;
            if (action instanceof Mergeable && previous instanceof Mergeable
                    && Intrinsics.areEqual(current.action.key, action.key)) {
                // Two consecutive mergeable actions on the same key collapse into one
                Mergeable incoming = (Mergeable) action;
                Mergeable last = (Mergeable) current.action;
                // The amounts are summed, the last action is reverted and the merged action is
                // replayed from the parent, where it may match an existing child.
                Mergeable mergedMarker = new Mergeable(incoming.amount + last.amount, incoming.key);
                current.action.revert();
                current = current.parent;
                performAction(mergedMarker);
                return;
            }
        }
        // Otherwise a new child takes the next id, is registered with root and becomes current
        // before its action is applied.
        ColorTarget newNode = new ColorTarget(root.nextId++, action, current);
        root.add(newNode);
        current = newNode;
        newNode.action.apply();
    }

    public final void navigateTo(ColorTarget targetNode) {
        // Navigates to a node along the tree path and updates the redo stack
        running = true;
        Collection path;
        if (current.id != targetNode.id) {
            // Both lists grow upward from their start node; the loop climbs whichever end has the
            // larger id, then swaps roles. For example, current 5 under 3 and target 4 under 3
            // give [5,3] and [4,3], which meet at 3.
            LinkedList<ColorTarget> stepA = new LinkedList<>(Collections.singleton(current));
            LinkedList<ColorTarget> stepB = new LinkedList<>(Collections.singleton(targetNode));
            LinkedList<ColorTarget> bPath = stepB;
            LinkedList<ColorTarget> aPath = stepA;

            while (true) {
                int aLvl = stepA.getLast().id;
                int bLvl = stepB.getLast().id;
                if (aLvl == bLvl || (aLvl <= 1 && bLvl <= 1)) {
                    break;
                }
                // Climb the path whose last node is newer until it reaches the other one's id
                while (aPath.getLast().id > bPath.getLast().id) {
                    ColorTarget parent = aPath.getLast().parent;
                    aPath.addLast(parent);
                }

                LinkedList<ColorTarget> swap = bPath;
                bPath = aPath;
                aPath = swap;
            }

            if (stepA.getLast() != stepB.getLast()) {
                path = null;
            } else {
                ColorTarget lastStop;
                // Drops the shared ancestors from both tails, re-adds the lowest one and appends
                // the target side reversed, so the example becomes [5,3,4].
                do {
                    lastStop = stepA.removeLast();
                    stepB.removeLast();
                } while (!stepA.isEmpty() && !stepB.isEmpty() && stepA.getLast() == stepB.getLast());
                stepA.addLast(lastStop);
                Iterator<ColorTarget> iterator = stepB.descendingIterator();

                while (iterator.hasNext()) {
                    ColorTarget node = iterator.next();
                    stepA.addLast(node);
                }

                path = stepA;
            }
        } else {
            path = Collections.EMPTY_LIST;
        }

        ColorTarget[] pathNodes = (ColorTarget[]) path.toArray(new ColorTarget[0]);
        int size = pathNodes.length;
        byte onlyUpward = 1;

        // A step is upward when the next node is this node's parent, and then this node's action
        // is reverted. Otherwise it steps down: this node's action is applied only when it was
        // entered from above, never for the start node, and the target's action is applied on
        // arrival.
        for (int i = 1; i < size; i++) {
            ColorTarget currentNode = pathNodes[i - 1];
            ColorTarget parent = currentNode.parent;
            HistoryCommand undoAction = currentNode.action;
            if (parent == pathNodes[i]) {
                undoAction.revert();
                if (pathNodes[i].hasChildren()) {
                    redoStack.push(pathNodes[i - 1]);
                }
            } else {
                if (i - 2 >= 0 && pathNodes[i - 2].parent != currentNode) {
                    undoAction.apply();
                }

                if (pathNodes[i] == targetNode) {
                    targetNode.action.apply();
                }
                onlyUpward = 0;
            }
        }

        // Any downward step discards the redo entries; an empty path (same id) keeps them.
        if (onlyUpward == 0) {
            redoStack.clear();
        }

        current = targetNode;
        setValue(targetNode);
        running = false;
    }

    /**
     * Returns target's children whose action equals the given one, using null-safe equality; a
     * null target gives an empty list.
     */
    public static List filterChildren(ColorTarget target, HistoryCommand action) {
        if (target == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList children = target.children;
        ArrayList result = new ArrayList<>();
        for (Object element : children) {
            if (Intrinsics.areEqual(((ColorTarget) element).action, action)) {
                result.add(element);
            }
        }
        return result;
    }
}
