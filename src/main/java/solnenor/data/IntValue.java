/*
 * Holds one int as a ValueHolder whose value() returns a new IntBox on each call; two IntValues
 * are equal exactly when their ints match.
 */
package solnenor.data;

import primitives.IntBox;

public final class IntValue extends ValueHolder {

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final Object value() {
        return new IntBox(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntValue)) return false;
        return value == ((IntValue) other).value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
