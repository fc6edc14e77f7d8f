/*
 * Produces the qualified name of one class entry under the built-ins package: kind 0 gives the
 * element type's name, any other kind the array type's name.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;

public final class ClassNameFactory implements Function0 {
    public final ClassIdEnum classEntry;
    public final int kind;

    public ClassNameFactory(ClassIdEnum classEntry, int kind) {
        this.kind = kind;
        this.classEntry = classEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return ClassIds.BUILT_INS_PACKAGE.child(this.classEntry.typeName);
            }
            default -> {
                return ClassIds.BUILT_INS_PACKAGE.child(this.classEntry.arrayTypeName);
            }
        }
    }
}
