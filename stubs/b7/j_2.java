// Stand-in for the Kotlin compiler's EnumValue (minified b7.j): an enum class and an entry name.
package b7;

import app.names.SimpleName;
import names.ClassId;

public final class j_2 extends g_2 {
    public j_2(ClassId enumClass, SimpleName entry) {
        super(new kotlin.Pair(enumClass, entry));
    }
}
