/*
 * Boxes one int with value equality. The int itself is the hash code, the same as Integer.hashCode
 * gives.
 */
package primitives;

public final class IntBox {
    public final int data;

    public IntBox(int data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntBox && (((IntBox) other).data == data);
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
