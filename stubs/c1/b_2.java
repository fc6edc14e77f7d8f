// Stand-in for emoji2's flatbuffers MetadataList table (minified c1.b): its slot 6 is the vector of items.
package c1;

import java.nio.ByteBuffer;

public final class b_2 extends c_2 {
    public b_2(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public c_2 b(int index) {
        ByteBuffer buffer = (ByteBuffer) k;
        int position = d(6) + index * 4;
        return new c_2(buffer, position + buffer.getInt(position));
    }
}
