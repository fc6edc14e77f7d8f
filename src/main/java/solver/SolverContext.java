package solver;

import app.fragment.FragmentHelper;
import app.widget.WidgetAdapter;
import cells.PuzzleState;
import config.GameConfig;
import storage.GameFolder;

// What a started game leaves for its solver thread: the puzzle folder, the puzzle the game took,
// and the adapter holding the config and the Random for the next solve.
public final class SolverContext {
    /**
     * Always the GameFolder given to the constructor; onSolved casts it back.
     */
    public final Object folder;
    /**
     * Not set by this class; it stays null until something outside assigns it.
     */
    public Object state;
    public final Object adapter;

    public SolverContext(GameConfig config, GameFolder folder) {
        this.folder = folder;
        this.adapter = new WidgetAdapter(config);
    }

    // A solved puzzle is saved to the folder as a new puzzle.
    public void onSolved(PuzzleState solved) {
        GameFolder target = (GameFolder) folder;
        new FragmentHelper(target.dir, solved.layout.clock, solved.eventType, target.config).saveAndReload(solved);
    }
}
