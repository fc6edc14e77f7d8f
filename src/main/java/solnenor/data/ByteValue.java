/*
 * Holds one byte as a ValueHolder; value() wraps it in a new ByteBox, and two ByteValues are equal
 * when their bytes match.
 */
package solnenor.data;

import primitives.ByteBox;

public final class ByteValue extends ValueHolder {

    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final Object value() {
        return new ByteBox(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByteValue)) return false;
        return value == ((ByteValue) other).value;
    }

    @Override
    public final int hashCode() {
        // The byte widens to int with its sign kept, so -1 hashes to -1.
        return value;
    }
}
