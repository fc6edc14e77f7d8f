// Stand-in for Kotlin's EnumEntries (minified y4.a): the constants of an enum in order.
package y4;

import java.util.ArrayList;
import java.util.Arrays;

public final class a_2 extends ArrayList {
    public a_2(Enum[] entries) {
        super(Arrays.asList(entries));
    }
}
