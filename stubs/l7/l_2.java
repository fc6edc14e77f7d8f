// Stand-in for the Kotlin compiler's StorageManager (minified l7.l): memoized functions and lazy values.
package l7;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    public e_2 b(Function1 compute) {
        return new e_2(compute);
    }

    public Object c(Function0 compute) {
        return LazyKt.lazy(compute);
    }
}
