// Stand-in for the Kotlin compiler's package proto (minified r6.h0): its class protos n.
package r6;

import java.util.List;

public final class h0_2 {
    public final List n;

    public h0_2(List classes) {
        n = classes;
    }
}
