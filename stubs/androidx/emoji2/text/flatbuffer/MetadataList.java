// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList: its slot 6 is the vector of items.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public final class MetadataList extends MetadataItem {
    public MetadataList(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public MetadataItem list(int index) {
        ByteBuffer buffer = (ByteBuffer) this.buffer;
        int position = vectorStart(6) + index * 4;
        return new MetadataItem(buffer, position + buffer.getInt(position));
    }
}
