/*
 * A command with apply, revert and an inverse test, acting on a shared atomic counter.
 */
package undo;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class HistoryCommand {
    public final AtomicInteger key;

    protected HistoryCommand(AtomicInteger key) {
        this.key = key;
    }

    public abstract void apply();

    public abstract void revert();

    public abstract boolean isInverse(HistoryCommand other);
}
