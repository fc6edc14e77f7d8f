/*
 * Starts the play screen with no saved data and checks what it creates. There should be one
 * profile under files/profiles pointing at the new game, that game's XML file, and an 81-entry
 * puzzle. The action tree layout is visible, and its last layer rings the tree's root.
 */
package de.sudoq.controller.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.profile.ProfileStore;
import app.ui.draw.MarkerLayer;
import de.sudoq.R;
import gameplay.GameState;

@RunWith(RobolectricTestRunner.class)
public class SudokuActivityTest {
    @Test
    public void aFreshStartCreatesAProfileAndAGameAndRingsTheCurrentNode() {
        SudokuActivity activity = Robolectric.buildActivity(SudokuActivity.class).setup().get();
        GameState game = activity.gameHolder.game;
        File profiles = new File(activity.getFilesDir(), "profiles");
        // A separate ProfileStore reads the profile files the activity wrote under the profiles
        // folder.
        ProfileStore store = new ProfileStore(profiles);
        assertEquals(1, store.listProfileIds().size());
        assertEquals(game.id, store.loadProfile(1).currentGame);
        assertTrue(new File(profiles, "profile_1/games/game_" + game.id + ".xml").isFile());
        assertEquals(81, game.puzzle.entries.size());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.sudoku_action_tree_layout).getVisibility());
        // The tree container is the first child of the scroll view.
        ViewGroup tree = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sudoku_action_tree_scroll)).getChildAt(0);
        MarkerLayer ring = (MarkerLayer) tree.getChildAt(tree.getChildCount() - 1);
        // With no actions yet the current node is the root, so the ring's listener is the root
        // itself.
        assertEquals(1, ring.kind);
        assertSame(game.tree.root, ring.listener);
    }
}
