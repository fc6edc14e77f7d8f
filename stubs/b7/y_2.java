// Stand-in for the Kotlin compiler's TypedArrayValue (minified b7.y): array elements and their type.
package b7;

import java.util.List;

public final class y_2 extends g_2 {
    public final m7.w_2 b;

    public y_2(List values, m7.w_2 type) {
        super(values);
        b = type;
    }
}
