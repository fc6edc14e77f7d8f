/*
 * Holds one long as a ValueHolder, boxed into a new LongBox by value() and compared by the long
 * itself.
 */
package solnenor.data;

import primitives.LongBox;

public final class LongValue extends ValueHolder {

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final Object value() {
        return new LongBox(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongValue)) return false;
        return value == ((LongValue) other).value;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low 32 bits together, so 1L << 32 hashes to 1.
        return Long.hashCode(value);
    }
}
