// Stand-in for emoji2's MetadataRepo.Node (minified b1.x): a trie over codepoint sequences.
package b1;

import android.util.SparseArray;

public final class x_2 {
    public final SparseArray<x_2> children;
    public a0_2 item;

    public x_2(int size) {
        children = new SparseArray<>(size);
    }

    // Adds the codepoints start..end of the item below this node; the last node keeps the item.
    public void a(a0_2 metadata, int start, int end) {
        int codepoint = metadata.a(start);
        x_2 node = children.get(codepoint);
        if (node == null) {
            node = new x_2(1);
            children.put(codepoint, node);
        }
        if (end > start)
            node.a(metadata, start + 1, end);
        else
            node.item = metadata;
    }
}
