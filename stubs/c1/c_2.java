// Stand-in for emoji2's flatbuffers MetadataItem table (minified c1.c): fields read through the vtable.
package c1;

import java.nio.ByteBuffer;

public class c_2 {
    public final int h;
    public final Object k;

    public c_2(ByteBuffer buffer, int position) {
        k = buffer;
        h = position;
    }

    // Offset of the field in vtable slot, or 0 when the table lacks it.
    public int a(int slot) {
        ByteBuffer buffer = (ByteBuffer) k;
        int vtable = h - buffer.getInt(h);
        return slot < buffer.getShort(vtable) ? buffer.getShort(vtable + slot) : 0;
    }

    // Position of the first element of the vector in slot.
    public int d(int slot) {
        int position = a(slot) + h;
        return position + ((ByteBuffer) k).getInt(position) + 4;
    }
}
