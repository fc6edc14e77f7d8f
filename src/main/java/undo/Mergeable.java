/*
 * A command that adds amount to its shared counter on apply and subtracts it on revert. Commands
 * match by counter identity and amount: equal when the amounts match, inverse when they are
 * negatives, so +3 and -3 on one counter cancel.
 */
package undo;

import java.util.concurrent.atomic.AtomicInteger;

public final class Mergeable extends HistoryCommand {
    public final int amount;

    public Mergeable(int amount, AtomicInteger key) {
        super(key);
        this.amount = amount;
    }

    @Override
    public void apply() {
        key.addAndGet(amount);
    }

    @Override
    public void revert() {
        key.addAndGet(-amount);
    }

    @Override
    public boolean isInverse(HistoryCommand other) {
        return other instanceof Mergeable && other.key == key && ((Mergeable) other).amount == -amount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Mergeable && ((Mergeable) other).key == key && ((Mergeable) other).amount == amount;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(key) * 31 + amount;
    }
}
