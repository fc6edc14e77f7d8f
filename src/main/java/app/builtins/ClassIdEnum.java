/*
 * The eight primitive types. Each constant derives its type name and its array name by appending
 * Array, so LONG gets Long and LongArray. Each constant also holds two lazily computed qualified
 * names, produced by ClassNameFactory with keys 0 and 1.
 */
package app.builtins;

import java.util.EnumSet;
import java.util.Set;

import app.lazy.LazyValue;
import app.names.SimpleName;

public enum ClassIdEnum {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    /**
     * EnumSet.range follows declaration order, so this set runs from CHAR to DOUBLE and holds
     * every constant except BOOLEAN.
     */
    public static final Set NUMBER_TYPES = EnumSet.range(CHAR, DOUBLE);
    public final SimpleName typeName;
    public final SimpleName arrayTypeName;
    public final LazyValue typeFqName = new LazyValue(new ClassNameFactory(this, 0));
    public final LazyValue arrayTypeFqName = new LazyValue(new ClassNameFactory(this, 1));

    ClassIdEnum(String typeName) {
        this.typeName = new SimpleName(typeName);
        this.arrayTypeName = new SimpleName(typeName + "Array");
    }
}
