// Stand-in for the Kotlin compiler's EnumValue (minified b7.j): an enum class and an entry name.
package b7;

import names.RecordKey;
import names.RecordPattern;

public final class j_2 extends g_2 {
    public j_2(RecordPattern enumClass, RecordKey entry) {
        super(new kotlin.Pair(enumClass, entry));
    }
}
