/*
 * Manager runs queued Runnables first in, first out.
 */
package fragment;

import java.util.ArrayList;

public final class FragmentHost {
    public final Manager manager = new Manager();

    public static final class Manager {
        public final ArrayList<Runnable> pendingActions = new ArrayList<>();

        public void executePendingActions() {
            while (!pendingActions.isEmpty()) {
                // Removed before running, so actions queued during a run also run before the loop
                // ends.
                pendingActions.remove(0).run();
            }
        }
    }
}
