/*
 * Builds once, at class load, an ordered set of class ids for the number types followed by String,
 * Boolean and Enum.
 */
package app.builtins;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import collections.IterableUtil;
import names.ClassId;
import app.names.QualifiedName;

public abstract class JvmBuiltinClassIds {
    public static final LinkedHashSet classIds;

    static {
        Iterable entries = ClassIdEnum.NUMBER_TYPES;
        // The list is presized from the entry count when that count is known.
        ArrayList names = new ArrayList(IterableUtil.collectionSizeOrDefault(entries));
        for(ClassIdEnum entry : (Iterable<ClassIdEnum>) entries) {
            Object name = ClassIds.BUILT_INS_PACKAGE.child(entry.typeName);
            names.add(name);
        }
        ArrayList withString = IterableUtil.plus(names, StandardTypeNames.STRING.toQualifiedName());
        ArrayList withBoolean = IterableUtil.plus(withString, StandardTypeNames.BOOLEAN.toQualifiedName());
        ArrayList allNames = IterableUtil.plus(withBoolean, StandardTypeNames.ENUM.toQualifiedName());
        // A LinkedHashSet keeps the order above and drops any name added twice.
        LinkedHashSet result = new LinkedHashSet();
        for(Object element : allNames) {

            QualifiedName qualifiedName = (QualifiedName) element;

            // Each id splits the qualified name into its parent package and its last path segment.
            result.add(new ClassId(qualifiedName.parent(), qualifiedName.path.shortName()));
        }
        classIds = result;
    }
}
