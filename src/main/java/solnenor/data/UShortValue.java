/*
 * Holds a short bit pattern as a ValueHolder; value() wraps it in a new UShortBox, and equality
 * compares the raw shorts.
 */
package solnenor.data;

import primitives.UShortBox;

public final class UShortValue extends ValueHolder {

    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }

    @Override
    public final Object value() {
        return new UShortBox(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UShortValue)) return false;
        return value == ((UShortValue) other).value;
    }

    @Override
    public final int hashCode() {
        // The hash uses the signed short, so the pattern 0xFFFF hashes to -1.
        return value;
    }
}
