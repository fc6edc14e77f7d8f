/*
 * On first start, copies the bundled raw puzzles into files/puzzles/<clock>/<event type>. It then
 * starts an easy standard 9x9 game from the game history with the current profile's settings. The
 * game's id is recorded as the profile's current slot, and the action tree controller is built
 * last.
 */
package de.sudoq.controller.sudoku;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.di.AppComponent;
import app.profile.ProfileManager;
import app.sudoku.actiontree.ActionTreeClickListener;
import app.sudoku.actiontree.ActionTreeController;
import board.Clock;
import config.GameConfig;
import de.sudoq.R;
import de.sudoq.SudokuApp;
import event.EventType;
import gameplay.GameState;
import solnenor.data.GameHistory;
import storage.GameFolder;
import tree.ColorTarget;

// The play screen: starts a game from the shipped puzzles and shows its action tree.
public class SudokuActivity extends Activity implements ActionTreeClickListener {
    /**
     * Array order gives the file names: index 0 becomes sudoku_1.xml and index 1 becomes
     * sudoku_2.xml.
     */
    private static final int[] PUZZLES = {R.raw.sudoku_1, R.raw.sudoku_2};

    /**
     * Mutable box for the running game; onCreate fills it.
     */
    public static final class GameHolder {
        public GameState game;
    }

    public final GameHolder gameHolder = new GameHolder();
    public boolean showActionTree;
    public ActionTreeController actionTree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sudoku);
        AppComponent component = ((SudokuApp) getApplication()).holder.component;
        File puzzles = new File(getFilesDir(), "puzzles");
        // The path uses the enum's name and Clock's string form as folder names.
        File folder = new File(puzzles, Clock.standard9x9 + File.separator + EventType.easy);
        // mkdirs is true only when the folder did not exist, so the copy runs once. A folder that
        // exists but is missing files is not refilled.
        if (folder.mkdirs()) {
            for (int i = 0; i < PUZZLES.length; i++) {
                copy(PUZZLES[i], new File(folder, "sudoku_" + (i + 1) + ".xml"));
            }
        }
        GameHistory games = component.createGameHistory();
        ProfileManager profiles = (ProfileManager) component.profileManagerProvider.get();
        // GameFolder gets the puzzles root, not the easy subfolder.
        gameHolder.game = games.startGame(Clock.standard9x9, EventType.easy, profiles.getCurrentProfile().gameSettings,
                new GameFolder(puzzles, (GameConfig) component.gameConfigProvider.get()));
        // Set after startGame so the profile points at the new game's id.
        profiles.setCurrentSlot(gameHolder.game.id);
        showActionTree = true;
        // The activity is passed to the controller as its listener, and initialize must follow
        // construction.
        actionTree = new ActionTreeController(this);
        actionTree.initialize();
    }

    // The controller, the other listener of each node, selects it.
    @Override
    public void onNodeClicked(ColorTarget node) {
    }

    /**
     * try-with-resources closes both streams even on failure. An IOException is rethrown unchecked
     * with the file name, so onCreate fails.
     */
    private void copy(int resource, File file) {
        try (InputStream in = getResources().openRawResource(resource); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end of the resource.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not copy " + file, e);
        }
    }
}
