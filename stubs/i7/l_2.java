// Stand-in for the Kotlin compiler's class source function (minified i7.l).
package i7;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    public final Function1 a;

    public l_2(Function1 source) {
        a = source;
    }

    public Object t(Object classId) {
        return a.invoke(classId);
    }
}
