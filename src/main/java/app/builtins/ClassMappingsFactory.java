/*
 * Builds built-ins lookup data as a no-argument function whose kind picks the result. Kind 0
 * returns four packages of the built-ins module as a list in a fixed order: built-ins,
 * collections, ranges, annotation. Any other kind walks every ClassIdEnum entry, resolves its type
 * name and its array type name to default types through the built-ins, and gathers the pairs into
 * a ClassMappings.
 */
package app.builtins;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import app.modules.PackageView;
import types.SimpleKotlinType;

public final class ClassMappingsFactory implements Function0 {
    public final BuiltIns builtIns;
    public final int kind;
    public ClassMappingsFactory(BuiltIns builtIns, int kind) {
        this.kind = kind;
        this.builtIns = builtIns;
    }
    @Override
    public final Object invoke() {
        int kind = this.kind;
        BuiltIns builtIns = this.builtIns;
        switch (kind){
            case 0 -> {
                PackageView builtInsPackage = builtIns.getBuiltInsModule().getPackage(ClassIds.BUILT_INS_PACKAGE);
                PackageView collectionsPackage = builtIns.getBuiltInsModule().getPackage(ClassIds.COLLECTIONS_PACKAGE);
                PackageView rangesPackage = builtIns.getBuiltInsModule().getPackage(ClassIds.RANGES_PACKAGE);
                PackageView annotationPackage = builtIns.getBuiltInsModule().getPackage(ClassIds.ANNOTATION_PACKAGE);

                PackageView[] result = {builtInsPackage, collectionsPackage, rangesPackage, annotationPackage};
                // Arrays.asList wraps the array, so the returned list cannot grow or shrink.
                return Arrays.asList(result);
            }
            default -> {
                EnumMap classMap = new EnumMap<>(ClassIdEnum.class);
                HashMap fromHashMap = new HashMap();
                HashMap toHashMap = new HashMap();

                for (ClassIdEnum entry : ClassIdEnum.values()) {
                    String typeName = entry.typeName.asString();
                    // Null names are reported with code 47 and null types with code 48; throw null
                    // then ends the call with a NullPointerException.
                    if (typeName == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    SimpleKotlinType type = builtIns.getBuiltInClassByName(typeName).getDefaultType();
                    if (type == null) {
                        BuiltIns.reportNull(48);
                        throw null;
                    }

                    String arrayTypeName = entry.arrayTypeName.asString();
                    if (arrayTypeName == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    SimpleKotlinType arrayType = builtIns.getBuiltInClassByName(arrayTypeName).getDefaultType();
                    if (arrayType == null) {
                        BuiltIns.reportNull(48);
                        throw null;
                    }

                    // All three maps are filled in the same pass, so each entry's forward and
                    // reverse mappings agree; if two entries share a type, the later entry
                    // overwrites the earlier key.
                    classMap.put(entry, arrayType);
                    fromHashMap.put(type, arrayType);
                    toHashMap.put(arrayType, type);
                }

                return new ClassMappings(classMap, fromHashMap, toHashMap);
            }
        }
    }
}
