// Stand-in for androidx.emoji2.text.MetadataRepo: its Node, a trie over codepoint sequences.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class MetadataRepo {
    public static class Node {
        public final SparseArray<Node> children;
        public TypefaceEmojiRasterizer item;

        public Node(int size) {
            children = new SparseArray<>(size);
        }

        // Adds the codepoints start..end of the item below this node; the last node keeps the item.
        public void put(TypefaceEmojiRasterizer metadata, int start, int end) {
            int codepoint = metadata.getCodepointAt(start);
            Node node = children.get(codepoint);
            if (node == null) {
                node = new Node(1);
                children.put(codepoint, node);
            }
            if (end > start)
                node.put(metadata, start + 1, end);
            else
                node.item = metadata;
        }
    }
}
