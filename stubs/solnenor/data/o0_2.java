// Stand-in for a kotlinx-metadata node (minified o0) that keeps its flags in one int.
package solnenor.data;

public class o0_2 {
    public int flags;
}
