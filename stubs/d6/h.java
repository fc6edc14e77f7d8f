// Stand-in for kotlinx-metadata's flag spec (minified d6.h): value c in b bits at offset a.
package d6;

public final class h {
    public final int a;
    public final int b;
    public final int c;

    public h(int offset, int bitWidth, int value) {
        a = offset;
        b = bitWidth;
        c = value;
    }
}
