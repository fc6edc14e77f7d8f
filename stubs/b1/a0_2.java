// Stand-in for emoji2's TypefaceEmojiRasterizer (minified b1.a0): one item of the metadata list.
package b1;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import app.fragment.FragmentHelper;

public final class a0_2 {
    public final FragmentHelper repo;
    public final int index;

    public a0_2(FragmentHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataItem b() {
        return ((MetadataList) repo.target).list(index);
    }

    // Codepoint i of this item's sequence.
    public int a(int i) {
        MetadataItem item = b();
        return ((ByteBuffer) item.buffer).getInt(item.vectorStart(16) + i * 4);
    }
}
