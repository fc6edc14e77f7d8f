// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer: one item of the metadata list.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import app.fragment.FragmentHelper;

public final class TypefaceEmojiRasterizer {
    public final FragmentHelper repo;
    public final int index;

    public TypefaceEmojiRasterizer(FragmentHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataItem getMetadataItem() {
        return ((MetadataList) repo.target).list(index);
    }

    // Codepoint i of this item's sequence.
    public int getCodepointAt(int i) {
        MetadataItem item = getMetadataItem();
        return ((ByteBuffer) item.buffer).getInt(item.vectorStart(16) + i * 4);
    }
}
