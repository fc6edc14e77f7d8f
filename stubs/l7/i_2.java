// Stand-in for the Kotlin compiler's memoized function with nullable values (minified l7.i).
package l7;

import kotlin.jvm.functions.Function1;

public final class i_2 extends e_2 {
    public i_2(l_2 storageManager, Function1 compute) {
        super(compute);
    }
}
