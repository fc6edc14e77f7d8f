// Stand-in for the Kotlin compiler's class proto (minified r6.k): name index l and property protos A.
package r6;

import java.util.List;

public final class k_2 {
    public final int l;
    public final List A;

    public k_2(int fqName, List properties) {
        l = fqName;
        A = properties;
    }
}
