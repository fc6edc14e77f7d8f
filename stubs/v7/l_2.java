// Stand-in for the Kotlin compiler's collection utils (minified v7.l): c is compact.
package v7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class l_2 {
    public static List c(ArrayList list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                list.trimToSize();
                return list;
        }
    }
}
