package gameplay;

import java.util.ArrayList;

import cells.PuzzleState;
import gamesettings.GameSettings;
import history.HistoryRoot;
import history.NavigationHistory;
import observer.TreeObserver;
import tree.ColorTarget;

// A started game: its puzzle, settings and action tree. Observers of the tree are told of every
// change; currentRoot follows the tree's current node before they are.
public final class GameState implements TreeObserver {
    public final int id;
    public final PuzzleState puzzle;
    public final GameSettings settings;
    public final NavigationHistory navigation;
    public final HistoryRoot tree;
    public final ArrayList<TreeObserver> observers;
    public ColorTarget currentRoot;
    public int penalty;
    public boolean finished;

    public GameState(int id, PuzzleState puzzle, GameSettings settings, NavigationHistory navigation) {
        this.id = id;
        this.puzzle = puzzle;
        this.settings = settings;
        this.navigation = navigation;
        // The tree and the observer list are the navigation's own objects, shared rather than
        // copied.
        this.tree = navigation.root;
        this.observers = navigation.observers;
        this.currentRoot = navigation.current;
        // Registered only after currentRoot is set from the navigation, so every later change
        // reaches it.
        observers.add(this);
    }

    public boolean isFinished() {
        return finished;
    }

    public void selectNode(ColorTarget node) {
        navigation.navigateTo(node);
    }

    @Override
    public void onChanged(Object value) {
        // Values sent to observers must be ColorTarget nodes, or this cast throws
        // ClassCastException.
        currentRoot = (ColorTarget) value;
    }
}
