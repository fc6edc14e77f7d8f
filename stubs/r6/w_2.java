// Stand-in for the Kotlin compiler's property proto (minified r6.w): name index k.
package r6;

public final class w_2 {
    public final int k;

    public w_2(int name) {
        k = name;
    }
}
