/*
 * Tests NavigationHistory, which keeps a tree of actions and a current node. Running an action
 * applies it and moves to a child, and running the current node's own action again steps back.
 * Mergeable actions fold into one node, and navigateTo undoes and redoes steps along the tree
 * path. Undoable and Mergeable change the shared counters a and b, so the counters show which
 * actions are in effect.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import tree.ColorTarget;
import undo.Mergeable;
import undo.Undoable;

public class NavigationHistoryTest {
    private final AtomicInteger a = new AtomicInteger();
    private final AtomicInteger b = new AtomicInteger();
    private final NavigationHistory h = new NavigationHistory();

    @Test
    public void runActionAppendsUndoesReusesAndMerges() {
        // The first action becomes node 2 under the root and adds 1 to a.
        h.runAction(new Undoable(1, a));
        ColorTarget first = h.current;
        assertEquals(2, first.id);
        assertSame(h.root.root, first.parent);
        assertEquals(1, a.get());
        // Running an action equal to the current node's undoes it: the history goes back to the
        // root and a drops to 0.
        h.runAction(new Undoable(1, a));
        assertSame(h.root.root, h.current);
        assertEquals(0, a.get());
        // Running it again from the root reuses the existing child instead of adding a second one.
        h.runAction(new Undoable(1, a));
        assertSame(first, h.current);
        assertEquals(1, h.root.root.children.size());
        assertEquals(1, a.get());
        // Back-to-back Mergeable actions combine into one child of first: 3 + 4 = 7, and b holds
        // 7.
        h.runAction(new Mergeable(3, b));
        h.runAction(new Mergeable(4, b));
        assertEquals(7, ((Mergeable) h.current.action).amount);
        assertSame(first, h.current.parent);
        assertEquals(7, b.get());
        // A merge that brings the amount to 7 − 7 = 0 returns the history to first with b at 0.
        h.runAction(new Mergeable(-7, b));
        assertSame(first, h.current);
        assertEquals(0, b.get());
    }

    @Test
    public void navigateToRevertsAndAppliesAlongThePath() {
        h.runAction(new Undoable(1, a));
        ColorTarget n2 = h.current;
        h.runAction(new Mergeable(5, b));
        ColorTarget n3 = h.current;
        h.runAction(new Mergeable(-5, b));
        // The −5 merge has returned to n2, so n4 is added as a sibling of n3 under n2.
        h.runAction(new Undoable(2, a));
        ColorTarget n4 = h.current;
        assertEquals(3, a.get());
        // Going from n4 to n3 undoes n4 (a goes from 3 to 1) and reapplies n3's 5 to b.
        h.navigateTo(n3);
        assertEquals(1, a.get());
        assertEquals(5, b.get());
        assertTrue(h.redoStack.isEmpty());
        // Stepping back from n3 to its parent puts n3 on the redo stack, and going further up to
        // the root keeps it there. Moving down the other branch to n4 clears the stack.
        h.navigateTo(n2);
        assertEquals(0, b.get());
        assertEquals(List.of(n3), h.redoStack);
        h.navigateTo(h.root.root);
        assertEquals(0, a.get());
        assertEquals(List.of(n3), h.redoStack);
        h.navigateTo(n4);
        assertSame(n4, h.current);
        assertEquals(3, a.get());
        assertEquals(0, b.get());
        assertTrue(h.redoStack.isEmpty());
    }

    @Test
    public void observersSeeChangesAndNestedCallsAreDropped() {
        ArrayList<Object> seen = new ArrayList<>();
        // The observer tries to run an action from inside its notification. The history drops that
        // nested call, so only the outer calls change a, and no extra nodes appear.
        h.observers.add(value -> {
            seen.add(value);
            h.runAction(new Undoable(4, a));
        });
        h.runAction(new Undoable(1, a));
        ColorTarget n2 = h.current;
        h.navigateTo(h.root.root);
        // Observers receive the new current node after each change: first n2, then the root.
        assertEquals(List.of(n2, h.root.root), seen);
        assertEquals(0, a.get());
        assertTrue(h.root.root.children.size() == 1 && n2.children.isEmpty());
    }
}
