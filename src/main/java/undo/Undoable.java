/*
 * Flips the mask bits in the shared AtomicInteger key, which HistoryCommand holds. Equality, and
 * so isInverse, needs the same key object and the same mask, and hashCode uses the key's identity
 * hash to agree with that reference check.
 */
package undo;

import java.util.concurrent.atomic.AtomicInteger;

public final class Undoable extends HistoryCommand {
    public final int mask;

    public Undoable(int mask, AtomicInteger key) {
        super(key);
        this.mask = mask;
    }

    @Override
    public void apply() {
        key.set(key.get() ^ mask);
    }

    @Override
    public void revert() {
        // XOR undoes itself: key 3 with mask 5 becomes 6, and a second application returns 3.
        apply();
    }

    @Override
    public boolean isInverse(HistoryCommand other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Undoable && ((Undoable) other).key == key && ((Undoable) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(key) * 31 + mask;
    }
}
