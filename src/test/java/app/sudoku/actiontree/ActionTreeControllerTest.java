/*
 * Exercises the play screen's action tree under Robolectric. Actions run through the game's
 * navigation grow the tree. A touch on a node's layer moves the game to that node and replaces the
 * tree's container. Zooming scales the static cell size and inset that the layers' layout uses.
 * Each test builds its own activity, and the static sizes are put back to 70 and 68 after every
 * test.
 */
package app.sudoku.actiontree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui.draw.MarkerLayer;
import de.sudoq.controller.sudoku.SudokuActivity;
import gameplay.GameState;
import tree.ColorTarget;
import undo.Undoable;

@RunWith(RobolectricTestRunner.class)
public class ActionTreeControllerTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity; the
     * game read from it is the one the tree shows.
     */
    private final SudokuActivity activity = Robolectric.buildActivity(SudokuActivity.class).setup().get();
    private final GameState game = activity.gameHolder.game;

    @After
    public void resetSizes() {
        // cellSize and cellInset are static, so a zoom in one test would otherwise carry into the
        // next; 70 and 68 are the values the other assertions count on.
        ActionTreeController.cellSize = 70;
        ActionTreeController.cellInset = 68;
    }

    /**
     * The ringed layer for the current node is read as the container's last child, and it is read
     * again after each rebuild.
     */
    private MarkerLayer ring() {
        ActionTreeZoomView tree = activity.actionTree.container;
        return (MarkerLayer) tree.getChildAt(tree.getChildCount() - 1);
    }

    @Test
    public void clickingANodeSelectsItAndRebuildsTheTree() {
        AtomicInteger board = new AtomicInteger();
        // Each Undoable adds its amount to the counter, so 1 then 2 give 3. Going back to the
        // root's first child undoes the 2 and leaves 1.
        game.navigation.runAction(new Undoable(1, board));
        game.navigation.runAction(new Undoable(2, board));
        assertEquals(3, game.currentRoot.id);
        ActionTreeZoomView before = activity.actionTree.container;
        ColorTarget first = game.tree.root.children.get(0);
        View node = null;
        // Looks for the layer bound to the root's first child by comparing its listener; if
        // several match, the last one wins.
        for (int i = 0; i < before.getChildCount(); i++) {
            if (before.getChildAt(i) instanceof MarkerLayer && ((MarkerLayer) before.getChildAt(i)).listener == first) {
                node = before.getChildAt(i);
            }
        }
        // A bare ACTION_DOWN at (1, 1) is enough to select the node.
        node.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertSame(first, game.currentRoot);
        assertEquals(1, board.get());
        // Selecting rebuilds the tree into a new container rather than updating the old one, so
        // tests must read the container again afterwards.
        assertNotSame(before, activity.actionTree.container);
        assertSame(first, ring().listener);
        // The ring and its inner layer both get a top margin of two cells, 2 × 70 = 140.
        assertEquals(2 * 70, ((RelativeLayout.LayoutParams) ring().getLayoutParams()).topMargin);
        assertEquals(2 * 70, ((RelativeLayout.LayoutParams) ring().inner.getLayoutParams()).topMargin);
    }

    @Test
    public void zoomResizesTheCells() {
        // At half zoom cellSize becomes 35 and the inset 33, and the ring's width and left margin
        // follow the new cell size.
        activity.actionTree.container.applyZoom(0.5f);
        assertEquals(35, ActionTreeController.cellSize);
        assertEquals(33, ActionTreeController.cellInset);
        assertEquals(35, ring().getLayoutParams().width);
        assertEquals(35, ((RelativeLayout.LayoutParams) ring().getLayoutParams()).leftMargin);
    }
}
