/*
 * Boxes one byte with value equality. hashCode and toString follow Byte's, so a box of -5 prints
 * as -5.
 */
package primitives;

public final class ByteBox {
    public final byte data;

    public ByteBox(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteBox && (((ByteBox) other).data == data);
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(data);
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
