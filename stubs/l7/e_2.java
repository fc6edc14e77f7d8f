// Stand-in for the Kotlin compiler's memoized function (minified l7.e): each key is computed once.
package l7;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public class e_2 {
    public final Function1 a;
    public final HashMap b = new HashMap();

    public e_2(Function1 compute) {
        a = compute;
    }

    public Object t(Object key) {
        if (!b.containsKey(key))
            b.put(key, a.invoke(key));
        return b.get(key);
    }
}
