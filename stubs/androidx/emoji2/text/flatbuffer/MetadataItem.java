// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem: a flatbuffers table whose fields are read through the vtable.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public class MetadataItem {
    public final int tablePosition;
    public final Object buffer;

    public MetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        tablePosition = position;
    }

    // Offset of the field in vtable slot, or 0 when the table lacks it.
    public int fieldOffset(int slot) {
        ByteBuffer buffer = (ByteBuffer) this.buffer;
        int vtable = tablePosition - buffer.getInt(tablePosition);
        return slot < buffer.getShort(vtable) ? buffer.getShort(vtable + slot) : 0;
    }

    // Position of the first element of the vector in slot.
    public int vectorStart(int slot) {
        // Absent fields are unchecked here; flatbuffers accessors give 0.
        int position = fieldOffset(slot) + tablePosition;
        return position + ((ByteBuffer) buffer).getInt(position) + 4;
    }
}
