package history;

import java.util.ArrayDeque;

/**
 * Keeps actions on a stack. undo pops and runs the newest one, and does nothing when the log is
 * empty.
 */
public final class UndoLog {

    public final ArrayDeque<Runnable> actions = new ArrayDeque<>();

    public void add(Runnable action) {
        actions.push(action);
    }

    public void undo() {
        if (!actions.isEmpty()) {
            actions.pop().run();
        }
    }
}
