/*
 * Encodes into a growing byte buffer. Varints go out 7 bits at a time, lowest group first, and
 * fixed-width values are written little-endian.
 */
package proto;

import java.io.ByteArrayOutputStream;

public final class ProtoWriter {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeTag(int number, int wireType) {
        // The tag is the field number shifted left by 3, ORed with the wire type, so field 2 with
        // wire type 2 gives 18.
        writeVarint(((number << 3) | wireType) & 0xFFFFFFFFL);
    }

    public void writeVarint(long value) {
        // Treats value as unsigned. For example, 300 writes 0xAC and then 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeFixed(long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // write keeps only the low 8 bits of each shifted value.
            out.write((int) (value >>> (8 * i)));
        }
    }

    public void writeBytes(byte[] bytes) {
        writeVarint(bytes.length);
        out.write(bytes, 0, bytes.length);
    }
}
