/*
 * Solver variable that keeps a list of RowListeners and notifies them once. resolve stores a value
 * and calls onResolve on each listener, while updateAll calls onUpdate; both then empty the list.
 * reset returns the variable to its defaults so it can be reused, and compareTo orders variables
 * by id.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    public int id;
    public int groupIndex;
    public int usageCount;
    public boolean inGoal;
    public boolean resolved;
    public float computedValue;
    public final float[] matrice;
    public final float[] matriceCopy;
    public RowListener[] listeners;
    public int listenerCount;

    public int pendingCount;

    public int type;

    public SolverVariable(int type) {
        listenerCount = 0;
        id = -1;
        groupIndex = -1;
        usageCount = 0;
        computedValue = 0.0f;
        // Both arrays have 9 slots, and reset zeroes only matriceCopy.
        matrice = new float[9];
        matriceCopy = new float[9];
        // Starts with room for 16 listeners and doubles when full.
        listeners = new RowListener[16];
        pendingCount = 0;
        this.type = type;
    }

    public final void addListener(RowListener listener) {
        // The same listener instance is never added twice.
        for (int i = 0; i < listenerCount; i++) {
            if (listeners[i] == listener) {
                return;
            }
        }
        if (listenerCount >= listeners.length) {
            listeners = Arrays.copyOf(listeners, listeners.length * 2);
        }
        listeners[listenerCount] = listener;
        listenerCount++;
    }

    public final void removeListener(RowListener listener) {
        int count = listenerCount;
        for (int i = 0; i < count; i++) {
            if (listeners[i] == listener) {
                // Shifts the later entries left so the order is kept and the live entries stay
                // packed at the front.
                for (int k = i; k < count - 1; k++) {
                    listeners[k] = listeners[k + 1];
                }
                listenerCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Resets type to 5 rather than to the constructor argument.
        type = 5;
        usageCount = 0;
        id = -1;
        groupIndex = -1;
        computedValue = 0;
        inGoal = false;
        int count = listenerCount;
        for (int i = 0; i < count; i++) {
            listeners[i] = null;
        }
        listenerCount = 0;
        pendingCount = 0;
        resolved = false;
        Arrays.fill(matriceCopy, 0.0f);
    }

    @Override
    public final int compareTo(Object o) {
        // Subtracts ids, so a lower id sorts first; the default id is -1.
        return id - ((SolverVariable) o).id;
    }

    public final void resolve(LinearSystem system, float value) {
        computedValue = value;
        resolved = true;
        // The count is read before the loop, and the list is emptied afterwards, so each listener
        // is notified once per resolve.
        int count = listenerCount;
        // Clearing groupIndex runs before the listeners are notified.
        groupIndex = -1;
        for (int i = 0; i < count; i++) {
            RowListener listener = listeners[i];
            listener.onResolve(system, this, false);
        }
        listenerCount = 0;
    }

    public final void updateAll(LinearSystem system, RowListener row) {
        int count = listenerCount;
        for (int i = 0; i < count; i++) {
            RowListener listener = listeners[i];
            listener.onUpdate(system, row, false);
        }
        listenerCount = 0;
    }

    public final String toString() {
        return id + "";
    }
}
