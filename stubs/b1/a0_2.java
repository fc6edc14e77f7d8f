// Stand-in for emoji2's TypefaceEmojiRasterizer (minified b1.a0): one item of the metadata list.
package b1;

import java.nio.ByteBuffer;

import app.fragment.FragmentHelper;

public final class a0_2 {
    public final FragmentHelper repo;
    public final int index;

    public a0_2(FragmentHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public c1.c_2 b() {
        return ((c1.b_2) repo.target).b(index);
    }

    // Codepoint i of this item's sequence.
    public int a(int i) {
        c1.c_2 item = b();
        return ((ByteBuffer) item.k).getInt(item.d(16) + i * 4);
    }
}
