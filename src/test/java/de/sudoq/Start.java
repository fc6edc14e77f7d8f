/*
 * Launches the play screen once and prints a summary. The summary gives the game's id, clock and
 * event type, how many cells are given, and the penalty, then the position of each node layer in
 * the action tree.
 */
package de.sudoq;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sudoku.actiontree.ActionTreeZoomView;
import app.ui.draw.MarkerLayer;
import cells.CellValue;
import de.sudoq.controller.sudoku.SudokuActivity;
import gameplay.GameState;

// The start (see README): launches the play screen and prints what it holds.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        SudokuActivity activity = Robolectric.buildActivity(SudokuActivity.class).setup().get();
        GameState game = activity.gameHolder.game;
        // A cell counts as given when its entry is marked fixed.
        int given = 0;
        for (CellValue value : game.puzzle.entries.values()) {
            given += value.fixed ? 1 : 0;
        }
        System.out.println("Game " + game.id + " started: " + game.puzzle.layout.clock + " " + game.puzzle.eventType + ", "
                + given + " of " + game.puzzle.entries.size() + " cells given, penalty " + game.penalty);
        ActionTreeZoomView tree = activity.actionTree.container;
        for (int i = 0; i < tree.getChildCount(); i++) {
            // Each child is read with RelativeLayout params, and its left and top margins give the
            // printed x and y.
            RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) tree.getChildAt(i).getLayoutParams();
            // The current node's plain layer is placed inside its ring, not on its own.
            if (tree.getChildAt(i) instanceof MarkerLayer && at.width > 0) {
                MarkerLayer node = (MarkerLayer) tree.getChildAt(i);
                // A layer of kind 1 is the ring around the current node.
                System.out.println("Action tree node " + node.listener.id + (node.kind == 1 ? " (current, ringed)" : "")
                        + " at x " + at.leftMargin + ", y " + at.topMargin);
            }
        }
    }
}
