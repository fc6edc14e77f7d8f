// Stand-in for androidx.collection's ArrayMap (minified r.f).
package r;

import java.util.HashMap;

public final class f_2 extends HashMap {
    public f_2(int capacity) {
        super(capacity);
    }
}
