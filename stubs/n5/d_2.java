// Stand-in for the Kotlin compiler's member annotation collector (minified n5.d): loader i, records by member j.
package n5;

import java.util.HashMap;

public final class d_2 {
    public final m.v_2 i;
    public final HashMap j = new HashMap();

    public d_2(m.v_2 loader) {
        i = loader;
    }
}
