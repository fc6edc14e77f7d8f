/*
 * Holds one short as a ValueHolder; value() returns it autoboxed as a Short, and equality and hash
 * use the short itself.
 */
package solnenor.data;

public final class ShortValue extends ValueHolder {

    public final short value;

    public ShortValue(short value) {
        this.value = value;
    }

    @Override
    public final Object value() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShortValue)) return false;
        return value == ((ShortValue) other).value;
    }

    @Override
    public final int hashCode() {
        // The sign is kept when widening, so -2 hashes to -2.
        return value;
    }
}
