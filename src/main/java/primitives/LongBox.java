/*
 * Boxes one long with value equality. Long.hashCode folds the high and low 32-bit halves together
 * with XOR.
 */
package primitives;

public final class LongBox {
    public final long data;

    public LongBox(long data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongBox && (((LongBox) other).data == data);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(data);
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
